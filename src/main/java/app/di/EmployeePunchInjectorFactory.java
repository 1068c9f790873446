package app.di;

import com.dortato.supervisor.app.punches.activities.EmployeePunchActivity;

import java.util.Objects;

public final class EmployeePunchInjectorFactory implements i.b.a {

    public final AppComponent component;

    /**
     * appModule is accepted but not stored.
     */
    public EmployeePunchInjectorFactory(AppComponent appComponent, AppModule appModule) {
        component = appComponent;
    }

    @Override
    public i.b.b a(Object instance) {
        EmployeePunchActivity activity = (EmployeePunchActivity) instance;
        // Casting null succeeds, so this check is what rejects a null instance.
        Objects.requireNonNull(activity);
        return new EmployeePunchInjector(component, activity);
    }
}
