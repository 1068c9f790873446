/*
 * Dependency-injection provider for the interceptor. Each get() pulls a preference helper from the
 * wrapped provider and builds a new interceptor, so nothing is cached here. create() wraps a
 * provider, and newInstance() builds directly from a given helper.
 */
package com.dortato.supervisor.core.api;

import app.datetime.PrefHelper;

import javax.inject.Provider;

public final class RequestInterceptor_Factory implements Provider<RequestInterceptor> {
  private final Provider<PrefHelper> appSharedPreferencesProvider;

  public RequestInterceptor_Factory(Provider<PrefHelper> appSharedPreferencesProvider) {
    this.appSharedPreferencesProvider = appSharedPreferencesProvider;
  }

  @Override
  public RequestInterceptor get() {
    return newInstance(appSharedPreferencesProvider.get());
  }

  public static RequestInterceptor_Factory create(
      Provider<PrefHelper> appSharedPreferencesProvider) {
    return new RequestInterceptor_Factory(appSharedPreferencesProvider);
  }

  public static RequestInterceptor newInstance(PrefHelper appSharedPreferences) {
    return new RequestInterceptor(appSharedPreferences);
  }
}
