package app.di;

import app.schedule.view.ScheduleFragment;

import java.util.Objects;

public final class ScheduleFragmentInjectorFactory implements i.b.a {
    public final MainActivityInjector mainActivityInjector;

    /**
     * Scoped under MainActivityInjector; appModule is accepted but not stored.
     */
    public ScheduleFragmentInjectorFactory(MainActivityInjector mainActivityInjector, AppModule appModule) {
        this.mainActivityInjector = mainActivityInjector;
    }

    @Override
    public i.b.b a(Object instance) {
        ScheduleFragment fragment = (ScheduleFragment) instance;
        // Casting null succeeds, so this check is what rejects a null instance.
        Objects.requireNonNull(fragment);
        return new ScheduleFragmentInjector(mainActivityInjector, fragment);
    }
}
