package app.di;

public class UserClientFactoryProvider implements k.a.a {

    public final AppComponent component;

    public UserClientFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // A new UserClientFactory on every get(), with null passed for the module.
        return new UserClientFactory(component, null);
    }
}
