/*
 * Turns a NotificationCenterFragment into a PunchModelInjector and passes along the
 * MainActivityInjector, so the fragment's dependencies are reached through that injector's
 * component.
 */
package app.di;

import app.schedule.view.NotificationCenterFragment;

import dagger.android.AndroidInjector;
import java.util.Objects;

public final class PunchModelFactory implements AndroidInjector.Factory {
  public PunchModelFactory(MainActivityInjector injector, SplashFactoryProvider unused) {
    this.injector = injector;
  }

  public final MainActivityInjector injector;

  @Override
  public AndroidInjector create(Object arg0) {
    // A null fragment fails with NullPointerException, and a wrong type fails with
    // ClassCastException.
    return new PunchModelInjector(injector, Objects.requireNonNull((NotificationCenterFragment)arg0));
  }
}
