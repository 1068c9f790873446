/*
 * Every get returns a new PunchDetailEditInjectorFactory for the stored component, with null as
 * the module, which that factory's constructor does not keep.
 */
package app.di;

import com.prisalia.app.core.di.component.AppComponent;
import javax.inject.Provider;

public class PunchDetailEditInjectorFactoryProvider implements Provider {

    public final AppComponent component;

    public PunchDetailEditInjectorFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new PunchDetailEditInjectorFactory(component, null);
    }
}
