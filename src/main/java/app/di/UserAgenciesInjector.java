/*
 * Fills a UserAgenciesActivity's view-model factory and utils fields from the AppComponent when
 * inject runs. The argument is cast first, so an object of another type fails with
 * ClassCastException before any field is set.
 */
package app.di;

import com.prisalia.app.core.di.component.AppComponent;

import com.dortato.supervisor.account.activities.UserAgenciesActivity;

import dagger.android.AndroidInjector;

public final class UserAgenciesInjector implements AndroidInjector {
  public UserAgenciesInjector(
      AppComponent appComponent,
      UserAgenciesActivity instance) {
    this.component = appComponent;
  }

  public final AppComponent component;

  @Override
  public void inject(Object arg0) {
    injectUserAgenciesActivity((UserAgenciesActivity)arg0);
  }

  private UserAgenciesActivity injectUserAgenciesActivity(
      UserAgenciesActivity instance) {
    // Both values are queried again on every inject call, so a repeated inject overwrites them.
    instance.viewModelFactory = component.viewModelFactory.get();
    instance.utils = component.deviceInfo.get();
    return instance;
  }
}
