/*
 * Creates one EmployeePunchInjector per activity and passes along the stored application
 * component; the module argument is discarded.
 */
package app.di;

import app.di.providers.AppModule;
import com.prisalia.app.core.di.component.AppComponent;
import dagger.android.AndroidInjector;

import com.dortato.supervisor.app.punches.activities.EmployeePunchActivity;

import java.util.Objects;

public final class EmployeePunchInjectorFactory implements AndroidInjector.Factory {

    public final AppComponent component;

    public EmployeePunchInjectorFactory(AppComponent appComponent, AppModule appModule) {
        component = appComponent;
    }

    @Override
    public AndroidInjector create(Object instance) {
        // A non-EmployeePunchActivity fails the cast and a null fails requireNonNull, so no
        // injector is built for either.
        EmployeePunchActivity activity = (EmployeePunchActivity) instance;
        Objects.requireNonNull(activity);
        return new EmployeePunchInjector(component, activity);
    }
}
