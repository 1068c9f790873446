package app.datetime;

import android.content.Context;

import javax.inject.Provider;

/**
 * Each get call builds a new AppUtils from the provided context.
 */
public final class AppUtils_Factory implements Provider {
  public final Provider<Context> contextProvider;

  public AppUtils_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    return new AppUtils(contextProvider.get());
  }
}
