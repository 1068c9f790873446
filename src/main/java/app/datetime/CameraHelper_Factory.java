/*
 * Provider that builds a new CameraHelper from the injected Context provider on every get() call.
 */
package app.datetime;

import android.content.Context;

import javax.inject.Provider;

public final class CameraHelper_Factory implements Provider {
  public final Provider<Context> contextProvider;

  public CameraHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    return new CameraHelper(contextProvider.get());
  }
}
