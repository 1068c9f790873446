package app.di;

import com.dortato.supervisor.app.tabs.activity.ClockSettingsActivity;

public final class ClockSettingsInjector implements i.b.b {
    public final AppComponent component;

    public ClockSettingsInjector(AppComponent appComponent, ClockSettingsActivity activity) {
        component = appComponent;
    }

    @Override
    public void a(Object instance) {
        // Fills three fields. Unlike the provider-backed ones, provideSession() is called again on
        // each injection.
        ClockSettingsActivity activity = (ClockSettingsActivity) instance;
        activity.viewModelFactory = component.viewModelFactory.get();
        activity.utils = component.deviceInfo.get();
        activity.appSharedPref = component.provideSession();
    }
}
