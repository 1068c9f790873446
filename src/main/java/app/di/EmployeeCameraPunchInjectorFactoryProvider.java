package app.di;

public class EmployeeCameraPunchInjectorFactoryProvider implements k.a.a {

    public final AppComponent component;

    public EmployeeCameraPunchInjectorFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // A new EmployeeCameraPunchInjectorFactory on every get(), with null passed for the
        // module.
        return new EmployeeCameraPunchInjectorFactory(component, null);
    }
}
