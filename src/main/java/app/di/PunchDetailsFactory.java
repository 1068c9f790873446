/*
 * Turns a PunchDetailsActivity into a PunchDetailsInjector that shares the AppComponent kept from
 * construction.
 */
package app.di;

import com.prisalia.app.core.di.component.AppComponent;

import com.dortato.supervisor.app.tabs.activity.PunchDetailsActivity;

import dagger.android.AndroidInjector;
import java.util.Objects;

public final class PunchDetailsFactory implements AndroidInjector.Factory {
  public PunchDetailsFactory(AppComponent appComponent, SplashFactoryProvider unused) {
    this.component = appComponent;
  }

  public final AppComponent component;

  @Override
  public AndroidInjector create(Object arg0) {
    // The cast runs before the null check, so a wrong type gives ClassCastException and a null
    // argument gives NullPointerException.
    return new PunchDetailsInjector(component, Objects.requireNonNull((PunchDetailsActivity)arg0));
  }
}
