/*
 * Provider that builds a new PrefHelper around the SharedPreferences the injected provider
 * returns, on every get() call.
 */
package app.datetime;

import android.content.SharedPreferences;

import javax.inject.Provider;

public final class PrefHelper_Factory implements Provider {
  public final Provider<SharedPreferences> preferencesProvider;

  public PrefHelper_Factory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Object get() {
    return new PrefHelper(preferencesProvider.get());
  }
}
