/*
 * Turns a SplashActivity into a SplashInjector that shares the AppComponent kept from
 * construction.
 */
package app.di;

import com.prisalia.app.core.di.component.AppComponent;

import com.dortato.supervisor.SplashActivity;

import dagger.android.AndroidInjector;
import java.util.Objects;

public final class SplashFactory implements AndroidInjector.Factory {
  public SplashFactory(AppComponent appComponent, SplashFactoryProvider unused) {
    this.component = appComponent;
  }

  public final AppComponent component;

  @Override
  public AndroidInjector create(Object arg0) {
    // A null argument fails with NullPointerException and a wrong type with ClassCastException, so
    // no injector is built for either.
    return new SplashInjector(component, Objects.requireNonNull((SplashActivity)arg0));
  }
}
