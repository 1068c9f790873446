/*
 * Turns a HomeFragment into a ShiftModelInjector and passes along the MainActivityInjector, so the
 * fragment's dependencies are reached through that activity-level injector.
 */
package app.di;

import app.schedule.view.HomeFragment;

import dagger.android.AndroidInjector;
import java.util.Objects;

public final class HomeFragmentInjectorFactory implements AndroidInjector.Factory {
  public HomeFragmentInjectorFactory(MainActivityInjector injector, SplashFactoryProvider unused) {
    this.injector = injector;
  }

  public final MainActivityInjector injector;

  @Override
  public AndroidInjector create(Object arg0) {
    // A null fragment fails with NullPointerException, and a wrong type fails with
    // ClassCastException.
    return new ShiftModelInjector(injector, Objects.requireNonNull((HomeFragment)arg0));
  }
}
