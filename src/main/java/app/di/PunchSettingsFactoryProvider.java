package app.di;

public class PunchSettingsFactoryProvider implements k.a.a {

    public final AppComponent component;

    public PunchSettingsFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // A new PunchSettingsFactory on every get(), with null passed for the module.
        return new PunchSettingsFactory(component, null);
    }
}
