/*
 * Supplies a new ClockSettingsInjectorFactory on every get call, built from the AppComponent given
 * at construction; the raw Provider type hands it back as Object.
 */
package app.di;

import com.prisalia.app.core.di.component.AppComponent;

import javax.inject.Provider;

public class AccountFactoryProvider implements Provider { public final AppComponent appComponent;
    public AccountFactoryProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public Object get() {
        return new ClockSettingsInjectorFactory(appComponent, null);
    }
}
