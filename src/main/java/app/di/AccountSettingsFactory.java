/*
 * Turns an AccountSettingsActivity into an AccountSettingsInjector that shares the AppComponent
 * kept from construction, so that injector can read dependencies from it.
 */
package app.di;

import com.prisalia.app.core.di.component.AppComponent;

import com.dortato.supervisor.app.tabs.activity.AccountSettingsActivity;

import dagger.android.AndroidInjector;
import java.util.Objects;

public final class AccountSettingsFactory implements AndroidInjector.Factory {
  public AccountSettingsFactory(AppComponent appComponent, SplashFactoryProvider unused) {
    this.component = appComponent;
  }

  public final AppComponent component;

  @Override
  public AndroidInjector create(Object arg0) {
    // The cast runs before the null check, so a wrong type fails with ClassCastException and a
    // null argument fails with NullPointerException before any injector is built.
    return new AccountSettingsInjector(component, Objects.requireNonNull((AccountSettingsActivity)arg0));
  }
}
