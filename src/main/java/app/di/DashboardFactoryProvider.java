/*
 * Supplies a new EmployeePunchInjectorFactory on every get call, built from the AppComponent given
 * at construction; callers receive it as Object and must cast it.
 */
package app.di;

import com.prisalia.app.core.di.component.AppComponent;

import javax.inject.Provider;

public class DashboardFactoryProvider implements Provider { public final AppComponent appComponent;
    public DashboardFactoryProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public Object get() {
        return new EmployeePunchInjectorFactory(appComponent, null);
    }
}
