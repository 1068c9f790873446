/*
 * Supplies a new PunchModelFactory on every get call, built from the MainActivityInjector given at
 * construction.
 */
package app.di;

import javax.inject.Provider;

public class PunchModelFactoryProvider implements Provider { public final MainActivityInjector injector;
    public PunchModelFactoryProvider(MainActivityInjector injector) {
        this.injector = injector;
    }

    @Override
    public Object get() {
        return new PunchModelFactory(injector, null);
    }
}
