package app.di;

public class UserSelectionFactoryProvider implements k.a.a {

    public final AppComponent component;

    public UserSelectionFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // A new UserSelectionFactory on every get(), with null passed for the module.
        return new UserSelectionFactory(component, null);
    }
}
