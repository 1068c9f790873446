/*
 * Fills a SplashActivity's session, utils and progress fields from the AppComponent, then builds
 * an ApiCall for the activity. The ApiCall is constructed from the network provider, appConfig and
 * session, and then has its utils and session fields set.
 */
package app.di;

import com.prisalia.app.core.di.component.AppComponent;

import com.dortato.supervisor.SplashActivity;
import com.dortato.supervisor.core.api.ApiCall;
import com.dortato.supervisor.core.api.ApiCall_Factory;
import com.dortato.supervisor.core.api.ApiCall_MembersInjector;

import dagger.android.AndroidInjector;

public final class SplashInjector implements AndroidInjector {
  public SplashInjector(
      AppComponent appComponent,
      SplashActivity instance) {
    this.component = appComponent;
  }

  public final AppComponent component;

  @Override
  public void inject(Object arg0) {
    injectSplashActivity((SplashActivity)arg0);
  }

  private SplashActivity injectSplashActivity(SplashActivity instance) {
    instance.pref = component.provideSession();
    instance.utils = component.deviceInfo.get();
    instance.progressUtils = component.appConfig.get();
    // A new ApiCall is built on every inject call; each provider is read at that moment rather
    // than cached.
    ApiCall apiCall = ApiCall_Factory.newInstance(component.apiRetrofit.get(), component.appConfig.get(), component.provideSession());
    ApiCall_MembersInjector.injectUtils(apiCall, component.deviceInfo.get());
    ApiCall_MembersInjector.injectPref(apiCall, component.provideSession());
    // The activity gets the ApiCall only after both of its fields are set, so the activity never
    // holds a partly filled instance.
    instance.apiCall = apiCall;
    return instance;
  }
}
