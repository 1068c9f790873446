/*
 * Fills a NotificationCenterFragment's fields using the AppComponent that the MainActivityInjector
 * exposes as component. The argument is cast first, so another type fails with ClassCastException.
 */
package app.di;

import app.schedule.view.NotificationCenterFragment;

import dagger.android.AndroidInjector;

public final class PunchModelInjector implements AndroidInjector {
  public PunchModelInjector(
      MainActivityInjector injector,
      NotificationCenterFragment instance) {
    this.injector = injector;
  }

  public final MainActivityInjector injector;

  @Override
  public void inject(Object arg0) {
    injectNotificationCenterFragment((NotificationCenterFragment)arg0);
  }

  private NotificationCenterFragment injectNotificationCenterFragment(
      NotificationCenterFragment instance) {
    instance.viewModelFactory = injector.component.viewModelFactory.get();
    // On this fragment the session is stored in the preferences field; both values are read again
    // on every inject call.
    instance.preferences = injector.component.provideSession();
    return instance;
  }
}
