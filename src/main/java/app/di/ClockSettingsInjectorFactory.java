package app.di;

import com.dortato.supervisor.app.tabs.activity.ClockSettingsActivity;

import java.util.Objects;

public final class ClockSettingsInjectorFactory implements i.b.a {
    public final AppComponent component;

    /**
     * appModule is accepted but not stored.
     */
    public ClockSettingsInjectorFactory(AppComponent appComponent, AppModule appModule) {
        component = appComponent;
    }

    @Override
    public i.b.b a(Object instance) {
        ClockSettingsActivity activity = (ClockSettingsActivity) instance;
        // Casting null succeeds, so this check is what rejects a null instance.
        Objects.requireNonNull(activity);
        return new ClockSettingsInjector(component, activity);
    }
}
