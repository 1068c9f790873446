package app.di;

import com.dortato.supervisor.app.punches.activities.EmployeeCameraPunchActivity;

import java.util.Objects;

public final class EmployeeCameraPunchInjectorFactory implements i.b.a {
    public final AppComponent component;

    public EmployeeCameraPunchInjectorFactory(AppComponent appComponent, AppModule appModule) {
        // appModule is accepted but not stored.
        component = appComponent;
    }

    @Override
    public i.b.b a(Object instance) {
        EmployeeCameraPunchActivity activity = (EmployeeCameraPunchActivity) instance;
        // Casting null succeeds, so this check is what rejects a null instance.
        Objects.requireNonNull(activity);
        return new EmployeeCameraPunchInjector(component, activity);
    }
}
