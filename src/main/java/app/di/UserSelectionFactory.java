/*
 * Turns a UserSelectionActivity into a UserSelectionInjector that shares the AppComponent kept
 * from construction.
 */
package app.di;

import com.prisalia.app.core.di.component.AppComponent;

import com.dortato.supervisor.account.activities.UserSelectionActivity;

import dagger.android.AndroidInjector;
import java.util.Objects;

public final class UserSelectionFactory implements AndroidInjector.Factory {
  public UserSelectionFactory(AppComponent appComponent, SplashFactoryProvider unused) {
    this.component = appComponent;
  }

  public final AppComponent component;

  @Override
  public AndroidInjector create(Object arg0) {
    // The cast runs before the null check, so a wrong type gives ClassCastException and a null
    // activity gives NullPointerException.
    return new UserSelectionInjector(component, Objects.requireNonNull((UserSelectionActivity)arg0));
  }
}
