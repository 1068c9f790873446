package app.di;

public class UserAgenciesFactoryProvider implements k.a.a {

    public final AppComponent component;

    public UserAgenciesFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // A new UserAgenciesFactory on every get(), with null passed for the module.
        return new UserAgenciesFactory(component, null);
    }
}
