/*
 * Turns a SelectEmployeeActivity into a SelectEmployeeInjector that shares the AppComponent kept
 * from construction.
 */
package app.di;

import com.prisalia.app.core.di.component.AppComponent;

import com.dortato.supervisor.app.punches.activities.SelectEmployeeActivity;

import dagger.android.AndroidInjector;
import java.util.Objects;

public final class SelectEmployeeFactory implements AndroidInjector.Factory {
  public SelectEmployeeFactory(AppComponent appComponent, SplashFactoryProvider unused) {
    this.component = appComponent;
  }

  public final AppComponent component;

  @Override
  public AndroidInjector create(Object arg0) {
    // The cast runs before the null check, so a wrong type gives ClassCastException and a null
    // activity gives NullPointerException before any injector exists.
    return new SelectEmployeeInjector(component, Objects.requireNonNull((SelectEmployeeActivity)arg0));
  }
}
