package app.di;

public class PunchDetailsFactoryProvider implements k.a.a {

    public final AppComponent component;

    public PunchDetailsFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // A new PunchDetailsFactory on every get(), with null passed for the module.
        return new PunchDetailsFactory(component, null);
    }
}
