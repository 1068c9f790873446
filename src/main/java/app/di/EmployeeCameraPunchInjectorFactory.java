/*
 * Creates an EmployeeCameraPunchInjector that shares the stored application component for each
 * activity; the module argument is not kept, so the null its provider passes is accepted.
 */
package app.di;

import app.di.providers.AppModule;
import com.prisalia.app.core.di.component.AppComponent;
import dagger.android.AndroidInjector;

import com.dortato.supervisor.app.punches.activities.EmployeeCameraPunchActivity;

import java.util.Objects;

public final class EmployeeCameraPunchInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public EmployeeCameraPunchInjectorFactory(AppComponent appComponent, AppModule appModule) {
        component = appComponent;
    }

    @Override
    public AndroidInjector create(Object instance) {
        // The cast and the null check run first, so a wrong type or a null fails here rather than
        // later during inject.
        EmployeeCameraPunchActivity activity = (EmployeeCameraPunchActivity) instance;
        Objects.requireNonNull(activity);
        return new EmployeeCameraPunchInjector(component, activity);
    }
}
