/*
 * Fills an EmployeeCameraPunchActivity from the application component: viewModelFactory,
 * appSharedPref from provideSession, utils from deviceInfo and imageUtils from the
 * messagingService provider. Its factory builds one injector per activity, and inject casts its
 * argument, so other types throw ClassCastException.
 */
package app.di;

import com.prisalia.app.core.di.component.AppComponent;
import dagger.android.AndroidInjector;

import com.dortato.supervisor.app.punches.activities.EmployeeCameraPunchActivity;

public final class EmployeeCameraPunchInjector implements AndroidInjector {
    public final AppComponent component;

    /**
     * The activity argument is not kept; inject(Object) injects whatever instance it receives.
     */
    public EmployeeCameraPunchInjector(AppComponent appComponent, EmployeeCameraPunchActivity activity) {
        component = appComponent;
    }

    @Override
    public void inject(Object instance) {
        EmployeeCameraPunchActivity activity = (EmployeeCameraPunchActivity) instance;
        activity.viewModelFactory = component.viewModelFactory.get();
        AppComponent.buildHelper(component);
        activity.appSharedPref = component.provideSession();
        activity.utils = component.deviceInfo.get();
        activity.imageUtils = component.messagingService.get();
    }
}
