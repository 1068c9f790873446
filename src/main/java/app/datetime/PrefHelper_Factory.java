package app.datetime;

import android.content.SharedPreferences;

/**
 * Builds a new PrefHelper from the provided store on every get call.
 */
public final class PrefHelper_Factory implements k.a.a {
  public final k.a.a<SharedPreferences> preferencesProvider;

  public PrefHelper_Factory(k.a.a<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Object get() {
    return new PrefHelper(preferencesProvider.get());
  }
}
