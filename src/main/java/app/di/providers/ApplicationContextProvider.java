/*
 * Supplies the application Context. Each get() asks the injected provider for the Application and
 * returns its getApplicationContext(), so nothing is cached between calls.
 */
package app.di.providers;

import android.app.Application;
import android.content.Context;

import javax.inject.Provider;

public final class ApplicationContextProvider implements Provider {

  @Override
  public Object get() {
    Application application = applicationProvider.get();
    Context applicationContext = application.getApplicationContext();
    return applicationContext;
  }

  public final AppModule module;

  public final Provider<Application> applicationProvider;

  public ApplicationContextProvider(
      AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

}
