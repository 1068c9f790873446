/*
 * Fills a SettingsFragment's viewModelFactory and its preferences, the latter from provideSession,
 * using the application component held by the enclosing MainActivityInjector. The constructor's
 * fragment is not kept; inject casts whatever it receives.
 */
package app.di;

import dagger.android.AndroidInjector;

import app.schedule.view.SettingsFragment;

public final class SettingsFragmentInjector implements AndroidInjector {
    public final MainActivityInjector mainActivityInjector;

    public SettingsFragmentInjector(MainActivityInjector mainActivityInjector, SettingsFragment fragment) {
        this.mainActivityInjector = mainActivityInjector;
    }

    @Override
    public void inject(Object instance) {
        SettingsFragment fragment = (SettingsFragment) instance;
        fragment.viewModelFactory = mainActivityInjector.component.viewModelFactory.get();
        fragment.preferences = mainActivityInjector.component.provideSession();
    }
}
