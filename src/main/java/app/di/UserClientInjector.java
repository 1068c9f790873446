/*
 * Fills a UserClientActivity's view-model factory and utils fields from the AppComponent when
 * inject runs. The cast comes first, so an object of another type fails with ClassCastException
 * before anything is assigned.
 */
package app.di;

import com.prisalia.app.core.di.component.AppComponent;

import com.dortato.supervisor.account.activities.UserClientActivity;

import dagger.android.AndroidInjector;

public final class UserClientInjector implements AndroidInjector {
  public UserClientInjector(
      AppComponent appComponent,
      UserClientActivity instance) {
    this.component = appComponent;
  }

  public final AppComponent component;

  @Override
  public void inject(Object arg0) {
    injectUserClientActivity((UserClientActivity)arg0);
  }

  private UserClientActivity injectUserClientActivity(UserClientActivity instance) {
    // Both providers are read again on each inject call, so re-injecting replaces these fields.
    instance.viewModelFactory = component.viewModelFactory.get();
    instance.utils = component.deviceInfo.get();
    return instance;
  }
}
