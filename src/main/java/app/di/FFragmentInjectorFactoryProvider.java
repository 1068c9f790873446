/*
 * Supplies a new ScheduleFragmentInjectorFactory on every get call, built from the
 * MainActivityInjector given at construction rather than from the AppComponent.
 */
package app.di;

import javax.inject.Provider;

public class FFragmentInjectorFactoryProvider implements Provider {
    public final MainActivityInjector injector;

    public FFragmentInjectorFactoryProvider(MainActivityInjector injector) {
        this.injector = injector;
    }

    @Override
    public Object get() {
        return new ScheduleFragmentInjectorFactory(injector, null);
    }
}
