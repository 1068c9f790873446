/*
 * Creates a ScheduleFragmentInjector per fragment that shares the MainActivityInjector kept here,
 * so the fragment draws on the same component as the activity; the module argument is not kept.
 */
package app.di;

import app.di.providers.AppModule;
import dagger.android.AndroidInjector;

import app.schedule.view.ScheduleFragment;

import java.util.Objects;

public final class ScheduleFragmentInjectorFactory implements AndroidInjector.Factory {
    public final MainActivityInjector mainActivityInjector;

    public ScheduleFragmentInjectorFactory(MainActivityInjector mainActivityInjector, AppModule appModule) {
        this.mainActivityInjector = mainActivityInjector;
    }

    @Override
    public AndroidInjector create(Object instance) {
        // Wrong types fail the cast and null fails requireNonNull before the injector exists.
        ScheduleFragment fragment = (ScheduleFragment) instance;
        Objects.requireNonNull(fragment);
        return new ScheduleFragmentInjector(mainActivityInjector, fragment);
    }
}
