/*
 * Fills a PunchSettingsActivity's view-model factory, session and utils fields from the
 * AppComponent when inject is called. The argument is cast first, so an object of another type
 * fails before any field is set.
 */
package app.di;

import com.prisalia.app.core.di.component.AppComponent;

import com.dortato.supervisor.app.tabs.activity.PunchSettingsActivity;

import dagger.android.AndroidInjector;

public final class PunchSettingsInjector implements AndroidInjector {
    public PunchSettingsInjector(
            AppComponent appComponent,
            PunchSettingsActivity instance) {
        this.component = appComponent;
    }

    public final AppComponent component;

    @Override
    public void inject(Object arg0) {
        injectPunchSettingsActivity((PunchSettingsActivity) arg0);
    }

    private PunchSettingsActivity injectPunchSettingsActivity(
            PunchSettingsActivity instance) {
        // Every provider is queried again on each inject call, so re-injecting replaces all three
        // fields with the values the providers return at that moment.
        instance.viewModelFactory = component.viewModelFactory.get();
        instance.appSharedPref = component.provideSession();
        instance.utils = component.deviceInfo.get();
        return instance;
    }
}
