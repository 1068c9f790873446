/*
 * Each get returns a new EmployeeCameraPunchInjectorFactory for the stored component, with null as
 * the module, which that factory's constructor ignores.
 */
package app.di;

import com.prisalia.app.core.di.component.AppComponent;
import javax.inject.Provider;

public class EmployeeCameraPunchInjectorFactoryProvider implements Provider {

    public final AppComponent component;

    public EmployeeCameraPunchInjectorFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new EmployeeCameraPunchInjectorFactory(component, null);
    }
}
