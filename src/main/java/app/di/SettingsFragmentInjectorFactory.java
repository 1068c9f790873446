package app.di;

import app.schedule.view.SettingsFragment;

import java.util.Objects;

public final class SettingsFragmentInjectorFactory implements i.b.a {
    public final MainActivityInjector mainActivityInjector;

    /**
     * Scoped under MainActivityInjector; appModule is accepted but not stored.
     */
    public SettingsFragmentInjectorFactory(MainActivityInjector mainActivityInjector, AppModule appModule) {
        this.mainActivityInjector = mainActivityInjector;
    }

    @Override
    public i.b.b a(Object instance) {
        SettingsFragment fragment = (SettingsFragment) instance;
        // Casting null succeeds, so this check is what rejects a null instance.
        Objects.requireNonNull(fragment);
        return new SettingsFragmentInjector(mainActivityInjector, fragment);
    }
}
