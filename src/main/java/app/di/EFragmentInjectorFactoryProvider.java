/*
 * Supplies a new SummaryFragmentInjectorFactory on every get call, built from the
 * MainActivityInjector given at construction rather than from the AppComponent.
 */
package app.di;

import javax.inject.Provider;

public class EFragmentInjectorFactoryProvider implements Provider { public final MainActivityInjector injector;
    public EFragmentInjectorFactoryProvider(MainActivityInjector injector) {
        this.injector = injector;
    }

    @Override
    public Object get() {
        return new SummaryFragmentInjectorFactory(injector, null);
    }

}
