/*
 * Builds a SettingsFragmentInjector for each fragment around the MainActivityInjector stored here,
 * so every one shares the activity injector's component; the module argument is dropped.
 */
package app.di;

import app.di.providers.AppModule;
import dagger.android.AndroidInjector;

import app.schedule.view.SettingsFragment;

import java.util.Objects;

public final class SettingsFragmentInjectorFactory implements AndroidInjector.Factory {
    public final MainActivityInjector mainActivityInjector;

    public SettingsFragmentInjectorFactory(MainActivityInjector mainActivityInjector, AppModule appModule) {
        this.mainActivityInjector = mainActivityInjector;
    }

    @Override
    public AndroidInjector create(Object instance) {
        // The cast and requireNonNull reject wrong types and null before construction.
        SettingsFragment fragment = (SettingsFragment) instance;
        Objects.requireNonNull(fragment);
        return new SettingsFragmentInjector(mainActivityInjector, fragment);
    }
}
