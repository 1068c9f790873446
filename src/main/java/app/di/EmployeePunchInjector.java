/*
 * Fills an EmployeePunchActivity from the application component: viewModelFactory, appSharedPref
 * from provideSession and utils from deviceInfo. Unlike the camera variant it sets no imageUtils;
 * the constructor's activity is not kept, and inject casts whatever it receives.
 */
package app.di;

import com.prisalia.app.core.di.component.AppComponent;
import dagger.android.AndroidInjector;

import com.dortato.supervisor.app.punches.activities.EmployeePunchActivity;

public final class EmployeePunchInjector implements AndroidInjector {

    public final AppComponent component;

    /**
     * The activity argument is not kept; inject(Object) injects whatever instance it receives.
     */
    public EmployeePunchInjector(AppComponent appComponent, EmployeePunchActivity activity) {
        component = appComponent;
    }

    @Override
    public void inject(Object instance) {
        EmployeePunchActivity activity = (EmployeePunchActivity) instance;

        activity.viewModelFactory = component.viewModelFactory.get();
        AppComponent.buildHelper(component);
        activity.appSharedPref = component.provideSession();
        activity.utils = component.deviceInfo.get();
    }
}
