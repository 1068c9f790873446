/*
 * Fills a ForgotPassword activity's view-model factory and utils fields from the AppComponent when
 * inject runs. inject casts its argument first, so an argument of another type fails with
 * ClassCastException.
 */
package app.di;

import com.prisalia.app.core.di.component.AppComponent;

import com.dortato.supervisor.account.activities.ForgotPassword;

import dagger.android.AndroidInjector;

public final class ForgotPasswordInjector implements AndroidInjector {
  public ForgotPasswordInjector(
      AppComponent appComponent,
      ForgotPassword instance) {
    this.component = appComponent;
  }

  public final AppComponent component;

  @Override
  public void inject(Object arg0) {
    injectForgotPassword((ForgotPassword)arg0);
  }

  private ForgotPassword injectForgotPassword(ForgotPassword instance) {
    // Both values come from providers queried at inject time, so a second inject call overwrites
    // them.
    instance.viewModelFactory = component.viewModelFactory.get();
    instance.utils = component.deviceInfo.get();
    // the session is resolved but not stored on this activity
    component.provideSession();
    return instance;
  }
}
