/*
 * Fills an AccountSettingsActivity's dependency fields from the AppComponent: inject casts its
 * argument, then reads the view-model factory, session and device-info objects and stores them on
 * the activity.
 */
package app.di;

import com.prisalia.app.core.di.component.AppComponent;

import com.dortato.supervisor.app.tabs.activity.AccountSettingsActivity;

import dagger.android.AndroidInjector;

public final class AccountSettingsInjector implements AndroidInjector {
  public AccountSettingsInjector(
      AppComponent appComponent,
      AccountSettingsActivity instance) {
    this.component = appComponent;
  }

  public final AppComponent component;

  @Override
  public void inject(Object arg0) {
    // An argument of any other type fails here with ClassCastException before any field is set.
    injectAccountSettingsActivity((AccountSettingsActivity)arg0);
  }

  private AccountSettingsActivity injectAccountSettingsActivity(
      AccountSettingsActivity instance) {
    // Each provider is queried again on every inject call, so a repeated inject overwrites these
    // fields with whatever the providers return at that time.
    instance.viewModelFactory = component.viewModelFactory.get();
    instance.appSharedPref = component.provideSession();
    instance.utils = component.deviceInfo.get();
    return instance;
  }
}
