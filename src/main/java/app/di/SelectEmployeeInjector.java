/*
 * Fills a SelectEmployeeActivity's view-model factory, date helper, session and utils fields from
 * the AppComponent when inject runs. It sets the same fields as the Punches injector, and the cast
 * comes first, so another type fails with ClassCastException.
 */
package app.di;

import com.prisalia.app.core.di.component.AppComponent;

import com.dortato.supervisor.app.punches.activities.SelectEmployeeActivity;

import dagger.android.AndroidInjector;

public final class SelectEmployeeInjector implements AndroidInjector {
  public SelectEmployeeInjector(
      AppComponent appComponent,
      SelectEmployeeActivity instance) {
    this.component = appComponent;
  }

  public final AppComponent component;

  @Override
  public void inject(Object arg0) {
    injectSelectEmployeeActivity((SelectEmployeeActivity)arg0);
  }

  private SelectEmployeeActivity injectSelectEmployeeActivity(
      SelectEmployeeActivity instance) {
    instance.viewModelFactory = component.viewModelFactory.get();
    // AppComponent.buildHelper is called with this component on every inject call, and its result
    // goes straight into dateUtils.
    instance.dateUtils = AppComponent.buildHelper(component);
    instance.appSharedPref = component.provideSession();
    instance.utils = component.deviceInfo.get();
    return instance;
  }
}
