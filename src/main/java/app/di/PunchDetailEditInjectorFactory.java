package app.di;

import com.dortato.supervisor.app.tabs.activity.PunchDetailEditActivity;

import java.util.Objects;

public final class PunchDetailEditInjectorFactory implements i.b.a {

    public final AppComponent component;

    /**
     * appModule is accepted but not stored.
     */
    public PunchDetailEditInjectorFactory(AppComponent appComponent, AppModule appModule) {
        component = appComponent;
    }

    @Override
    public i.b.b a(Object instance) {
        PunchDetailEditActivity activity = (PunchDetailEditActivity) instance;
        // Casting null succeeds, so this check is what rejects a null instance.
        Objects.requireNonNull(activity);
        return new PunchDetailEditInjector(component, activity);
    }
}
