/*
 * Fills a LoginActivity's dependencies from the AppComponent when inject is called. The argument
 * is cast first, so an object of another type fails with ClassCastException and no field is set.
 */
package app.di;

import com.prisalia.app.core.di.component.AppComponent;

import com.dortato.supervisor.account.activities.LoginActivity;

import dagger.android.AndroidInjector;

public final class LoginInjector implements AndroidInjector {
  public LoginInjector(
      AppComponent appComponent,
      LoginActivity instance) {
    this.component = appComponent;
  }

  public final AppComponent component;

  @Override
  public void inject(Object arg0) {
    injectLoginActivity((LoginActivity)arg0);
  }

  private LoginActivity injectLoginActivity(LoginActivity instance) {
    instance.viewModelFactory = component.viewModelFactory.get();
    instance.utils = component.deviceInfo.get();
    // On this activity the session is stored in the pref field, not in an appSharedPref field.
    instance.pref = component.provideSession();
    return instance;
  }
}
