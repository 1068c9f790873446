/*
 * Turns an ActivityMaintenance into a MaintenanceInjector, passing it the AppComponent kept from
 * construction.
 */
package app.di;

import com.prisalia.app.core.di.component.AppComponent;

import com.dortato.supervisor.account.activities.ActivityMaintenance;

import dagger.android.AndroidInjector;
import java.util.Objects;

public final class MaintenanceFactory implements AndroidInjector.Factory {
  public MaintenanceFactory(AppComponent appComponent, SplashFactoryProvider unused) {
    this.component = appComponent;
  }

  public final AppComponent component;

  @Override
  public AndroidInjector create(Object arg0) {
    // A null argument fails with NullPointerException and a wrong type with ClassCastException, so
    // no injector is built for either.
    return new MaintenanceInjector(component, Objects.requireNonNull((ActivityMaintenance)arg0));
  }
}
