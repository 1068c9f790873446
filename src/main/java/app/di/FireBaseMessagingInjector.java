/*
 * Gives a FireBaseMessaging object its session when inject is called, reading the session from the
 * AppComponent kept from construction. The session is the only field this injector sets.
 */
package app.di;

import com.prisalia.app.core.di.component.AppComponent;

import com.dortato.supervisor.core.firebase.FireBaseMessaging;

import dagger.android.AndroidInjector;

public final class FireBaseMessagingInjector implements AndroidInjector {
  public FireBaseMessagingInjector(
      AppComponent appComponent,
      FireBaseMessaging instance) {
    this.component = appComponent;
  }

  public final AppComponent component;

  @Override
  public void inject(Object arg0) {
    // An argument of any other type fails here with ClassCastException.
    injectFireBaseMessaging((FireBaseMessaging)arg0);
  }

  private FireBaseMessaging injectFireBaseMessaging(FireBaseMessaging instance) {
    instance.appSharedPref = component.provideSession();
    return instance;
  }
}
