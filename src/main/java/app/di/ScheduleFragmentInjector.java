/*
 * Sets a ScheduleFragment's viewModelFactory from the application component, reached through the
 * MainActivityInjector that owns this injector's factory. The fragment passed to the constructor
 * is not kept, and inject casts its argument.
 */
package app.di;

import dagger.android.AndroidInjector;

import app.schedule.view.ScheduleFragment;

public final class ScheduleFragmentInjector implements AndroidInjector {
    public final MainActivityInjector mainActivityInjector;

    public ScheduleFragmentInjector(MainActivityInjector mainActivityInjector, ScheduleFragment fragment) {
        this.mainActivityInjector = mainActivityInjector;
    }

    @Override
    public void inject(Object instance) {
        ScheduleFragment fragment = (ScheduleFragment) instance;
        fragment.viewModelFactory = mainActivityInjector.component.viewModelFactory.get();
    }
}
