/*
 * Turns a ForgotPassword activity into a ForgotPasswordInjector that shares the AppComponent kept
 * from construction.
 */
package app.di;

import com.prisalia.app.core.di.component.AppComponent;

import com.dortato.supervisor.account.activities.ForgotPassword;

import dagger.android.AndroidInjector;
import java.util.Objects;

public final class ForgotPasswordFactory implements AndroidInjector.Factory {
  public ForgotPasswordFactory(AppComponent appComponent, SplashFactoryProvider unused) {
    this.component = appComponent;
  }

  public final AppComponent component;

  @Override
  public AndroidInjector create(Object arg0) {
    // A null argument fails with NullPointerException and a wrong type fails with
    // ClassCastException, so no injector is built for an unusable argument.
    return new ForgotPasswordInjector(component, Objects.requireNonNull((ForgotPassword)arg0));
  }
}
