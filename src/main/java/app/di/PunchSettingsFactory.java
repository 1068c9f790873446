/*
 * Turns a PunchSettingsActivity into a PunchSettingsInjector that shares the AppComponent kept
 * from construction.
 */
package app.di;

import com.prisalia.app.core.di.component.AppComponent;

import com.dortato.supervisor.app.tabs.activity.PunchSettingsActivity;

import dagger.android.AndroidInjector;
import java.util.Objects;

public final class PunchSettingsFactory implements AndroidInjector.Factory {
  public PunchSettingsFactory(AppComponent appComponent, SplashFactoryProvider unused) {
    this.component = appComponent;
  }

  public final AppComponent component;

  @Override
  public AndroidInjector create(Object arg0) {
    // The cast comes before the null check, so a wrong type gives ClassCastException and a null
    // argument gives NullPointerException before any injector exists.
    return new PunchSettingsInjector(component, Objects.requireNonNull((PunchSettingsActivity)arg0));
  }
}
