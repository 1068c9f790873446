/*
 * Fills a UserSelectionActivity's view-model factory and utils fields from the AppComponent when
 * inject runs. The argument is cast first, so an object of another type fails with
 * ClassCastException before any field changes.
 */
package app.di;

import com.prisalia.app.core.di.component.AppComponent;

import com.dortato.supervisor.account.activities.UserSelectionActivity;

import dagger.android.AndroidInjector;

public final class UserSelectionInjector implements AndroidInjector {
  public UserSelectionInjector(
      AppComponent appComponent,
      UserSelectionActivity instance) {
    this.component = appComponent;
  }

  public final AppComponent component;

  @Override
  public void inject(Object arg0) {
    injectUserSelectionActivity((UserSelectionActivity)arg0);
  }

  private UserSelectionActivity injectUserSelectionActivity(
      UserSelectionActivity instance) {
    // Both values are read from their providers on every inject call, so a second inject
    // overwrites them.
    instance.viewModelFactory = component.viewModelFactory.get();
    instance.utils = component.deviceInfo.get();
    return instance;
  }
}
