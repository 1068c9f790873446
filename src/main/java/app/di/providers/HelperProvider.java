/*
 * Returns a new LoadingDialog on every get() call; this provider keeps no instance of its own.
 */
package app.di.providers;

import app.datetime.LoadingDialog;

import javax.inject.Provider;

public final class HelperProvider implements Provider {

  @Override
  public Object get() {
    return new LoadingDialog();
  }

  public final AppModule module;

  public HelperProvider(
      AppModule module) {
    this.module = module;
  }

}
