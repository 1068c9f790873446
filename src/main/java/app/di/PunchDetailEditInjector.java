/*
 * Fills a PunchDetailEditActivity's view-model factory, utils and session fields from the
 * AppComponent when inject is called. The cast comes first, so an argument of another type fails
 * before any field changes.
 */
package app.di;

import com.prisalia.app.core.di.component.AppComponent;

import com.dortato.supervisor.app.tabs.activity.PunchDetailEditActivity;

import dagger.android.AndroidInjector;

public final class PunchDetailEditInjector implements AndroidInjector {
  public PunchDetailEditInjector(
      AppComponent appComponent,
      PunchDetailEditActivity instance) {
    this.component = appComponent;
  }

  public final AppComponent component;

  @Override
  public void inject(Object arg0) {
    injectPunchDetailEditActivity((PunchDetailEditActivity)arg0);
  }

  private PunchDetailEditActivity injectPunchDetailEditActivity(
      PunchDetailEditActivity instance) {
    // Each provider is queried again on every inject call, so a repeated inject overwrites these
    // fields with whatever the providers return then.
    instance.viewModelFactory = component.viewModelFactory.get();
    instance.utils = component.deviceInfo.get();
    instance.appSharedPref = component.provideSession();
    return instance;
  }
}
