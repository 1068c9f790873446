package app.datetime;

import android.content.Context;

/**
 * Each get call builds a new CameraHelper from the provided context.
 */
public final class CameraHelper_Factory implements k.a.a {
  public final k.a.a<Context> contextProvider;

  public CameraHelper_Factory(k.a.a<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    return new CameraHelper(contextProvider.get());
  }
}
