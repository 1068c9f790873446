/*
 * Supplies a new SettingsFragmentInjectorFactory on every get call, built from the
 * MainActivityInjector given at construction rather than from the AppComponent.
 */
package app.di;

import javax.inject.Provider;

public class DFragmentInjectorFactoryProvider implements Provider { public final MainActivityInjector injector;
    public DFragmentInjectorFactoryProvider(MainActivityInjector injector) {
        this.injector = injector;
    }

    @Override
    public Object get() {
        return new SettingsFragmentInjectorFactory(injector, null);
    }
}
