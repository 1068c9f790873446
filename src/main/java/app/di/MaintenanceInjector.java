/*
 * Acts as the injector for an ActivityMaintenance: inject casts its argument, failing with
 * ClassCastException on any other type, and assigns no fields on the activity.
 */
package app.di;

import com.prisalia.app.core.di.component.AppComponent;

import com.dortato.supervisor.account.activities.ActivityMaintenance;

import dagger.android.AndroidInjector;

public final class MaintenanceInjector implements AndroidInjector {
  public MaintenanceInjector(
      AppComponent appComponent,
      ActivityMaintenance instance) {
  }

  @Override
  public void inject(Object arg0) {
    injectActivityMaintenance((ActivityMaintenance)arg0);
  }

  private ActivityMaintenance injectActivityMaintenance(ActivityMaintenance instance) {
    return instance;
  }
}
