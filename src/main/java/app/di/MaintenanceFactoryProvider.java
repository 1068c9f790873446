/*
 * Supplies a new MaintenanceFactory on every get call, built from the AppComponent given at
 * construction; the raw Provider type returns it as Object.
 */
package app.di;

import com.prisalia.app.core.di.component.AppComponent;

import javax.inject.Provider;

public class MaintenanceFactoryProvider implements Provider { public final AppComponent appComponent;
    public MaintenanceFactoryProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public Object get() {
        return new MaintenanceFactory(appComponent, null);
    }
}
