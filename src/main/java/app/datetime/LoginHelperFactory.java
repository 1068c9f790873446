/*
 * Provider that returns a new TimeFormatter built from the current PrefHelper on each get() call.
 */
package app.datetime;

import javax.inject.Provider;

public final class LoginHelperFactory implements Provider {
  public final Provider<PrefHelper> prefHelperProvider;

  public LoginHelperFactory(Provider<PrefHelper> prefHelperProvider) {
    this.prefHelperProvider = prefHelperProvider;
  }

  @Override
  public Object get() {
    return new TimeFormatter(prefHelperProvider.get());
  }

}
