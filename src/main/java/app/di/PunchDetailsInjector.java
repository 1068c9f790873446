/*
 * Fills a PunchDetailsActivity's view-model factory, utils and session fields from the
 * AppComponent when inject is called. The cast runs first, so an object of another type fails with
 * ClassCastException before any assignment.
 */
package app.di;

import com.prisalia.app.core.di.component.AppComponent;

import com.dortato.supervisor.app.tabs.activity.PunchDetailsActivity;

import dagger.android.AndroidInjector;

public final class PunchDetailsInjector implements AndroidInjector {
  public PunchDetailsInjector(
      AppComponent appComponent,
      PunchDetailsActivity instance) {
    this.component = appComponent;
  }

  public final AppComponent component;

  @Override
  public void inject(Object arg0) {
    injectPunchDetailsActivity((PunchDetailsActivity)arg0);
  }

  private PunchDetailsActivity injectPunchDetailsActivity(PunchDetailsActivity instance) {
    // These values are read at inject time, so a second inject call replaces them with whatever
    // the providers return then.
    instance.viewModelFactory = component.viewModelFactory.get();
    instance.utils = component.deviceInfo.get();
    instance.appSharedPref = component.provideSession();
    return instance;
  }
}
