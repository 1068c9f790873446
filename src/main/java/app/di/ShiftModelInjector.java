/*
 * Fills a HomeFragment's fields using the AppComponent reached through the MainActivityInjector's
 * component field. inject casts its argument first, so an object of another type fails with
 * ClassCastException.
 */
package app.di;

import app.schedule.view.HomeFragment;

import dagger.android.AndroidInjector;

public final class ShiftModelInjector implements AndroidInjector {
  public ShiftModelInjector(
      MainActivityInjector injector,
      HomeFragment instance) {
    this.injector = injector;
  }

  public final MainActivityInjector injector;

  @Override
  public void inject(Object arg0) {
    injectHomeFragment((HomeFragment)arg0);
  }

  private HomeFragment injectHomeFragment(HomeFragment instance) {
    instance.viewModelFactory = injector.component.viewModelFactory.get();
    // The progressDialogUtils field is filled from the appConfig provider, and both values are
    // read again on every inject call.
    instance.progressDialogUtils = injector.component.appConfig.get();
    return instance;
  }
}
