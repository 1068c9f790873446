/*
 * Fills a ClockSettingsActivity from the application component: viewModelFactory, utils from the
 * deviceInfo provider and appSharedPref from provideSession. The constructor's activity is not
 * kept; inject casts whatever instance it gets and fails on other types.
 */
package app.di;

import com.prisalia.app.core.di.component.AppComponent;
import dagger.android.AndroidInjector;

import com.dortato.supervisor.app.tabs.activity.ClockSettingsActivity;

public final class ClockSettingsInjector implements AndroidInjector {
    public final AppComponent component;

    public ClockSettingsInjector(AppComponent appComponent, ClockSettingsActivity activity) {
        component = appComponent;
    }

    @Override
    public void inject(Object instance) {
        ClockSettingsActivity activity = (ClockSettingsActivity) instance;
        activity.viewModelFactory = component.viewModelFactory.get();
        activity.utils = component.deviceInfo.get();
        activity.appSharedPref = component.provideSession();
    }
}
