/*
 * Fills a Punches activity's view-model factory, date helper, session and utils fields from the
 * AppComponent when inject is called. The argument is cast first, so an object of another type
 * fails with ClassCastException.
 */
package app.di;

import com.prisalia.app.core.di.component.AppComponent;

import com.dortato.supervisor.app.punches.activities.Punches;

import dagger.android.AndroidInjector;

public final class PunchesInjector implements AndroidInjector {
  public PunchesInjector(
      AppComponent appComponent,
      Punches instance) {
    this.component = appComponent;
  }

  public final AppComponent component;

  @Override
  public void inject(Object arg0) {
    injectPunches((Punches)arg0);
  }

  private Punches injectPunches(Punches instance) {
    instance.viewModelFactory = component.viewModelFactory.get();
    // The date helper comes from the static AppComponent.buildHelper, which is called with this
    // component on every inject call rather than read from a provider field.
    instance.dateUtils = AppComponent.buildHelper(component);
    instance.appSharedPref = component.provideSession();
    instance.utils = component.deviceInfo.get();
    return instance;
  }
}
