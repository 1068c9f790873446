/*
 * Supplies a new HomeFragmentInjectorFactory on every get call, built from the
 * MainActivityInjector given at construction rather than from the AppComponent.
 */
package app.di;

import javax.inject.Provider;

public class HomeFragmentInjectorFactoryProvider implements Provider { public final  MainActivityInjector injector;
    public HomeFragmentInjectorFactoryProvider(MainActivityInjector injector) {
        this.injector = injector;
    }

    @Override
    public Object get() {
        return new HomeFragmentInjectorFactory(injector, null);
    }
}
