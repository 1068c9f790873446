package app.di;

public class PunchDetailEditInjectorFactoryProvider implements k.a.a {

    public final AppComponent component;

    public PunchDetailEditInjectorFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // A new PunchDetailEditInjectorFactory on every get(), with null passed for the module.
        return new PunchDetailEditInjectorFactory(component, null);
    }
}
