/*
 * Turns a UserClientActivity into a UserClientInjector that shares the AppComponent kept from
 * construction.
 */
package app.di;

import com.prisalia.app.core.di.component.AppComponent;

import com.dortato.supervisor.account.activities.UserClientActivity;

import dagger.android.AndroidInjector;
import java.util.Objects;

public final class UserClientFactory implements AndroidInjector.Factory {
  public UserClientFactory(AppComponent appComponent, SplashFactoryProvider unused) {
    this.component = appComponent;
  }

  public final AppComponent component;

  @Override
  public AndroidInjector create(Object arg0) {
    // A null argument fails with NullPointerException and a wrong type with ClassCastException,
    // before any injector is created.
    return new UserClientInjector(component, Objects.requireNonNull((UserClientActivity)arg0));
  }
}
