/*
 * Turns a Punches activity into a PunchesInjector that shares the AppComponent kept from
 * construction.
 */
package app.di;

import com.prisalia.app.core.di.component.AppComponent;

import com.dortato.supervisor.app.punches.activities.Punches;

import dagger.android.AndroidInjector;
import java.util.Objects;

public final class PunchesFactory implements AndroidInjector.Factory {
  public PunchesFactory(AppComponent appComponent, SplashFactoryProvider unused) {
    this.component = appComponent;
  }

  public final AppComponent component;

  @Override
  public AndroidInjector create(Object arg0) {
    // A null argument fails with NullPointerException and a wrong type with ClassCastException,
    // before any injector is built.
    return new PunchesInjector(component, Objects.requireNonNull((Punches)arg0));
  }
}
