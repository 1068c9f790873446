/*
 * Supplies ApiRetrofit objects for injection, wrapping the OkHttpClient that its provider yields.
 */
package com.dortato.supervisor.core.api;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiRetrofit_Factory implements Provider<ApiRetrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApiRetrofit_Factory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ApiRetrofit get() {
    // Each call builds a separate wrapper, so setOkHttpClient on one does not change another.
    return newInstance(okHttpClientProvider.get());
  }

  public static ApiRetrofit_Factory create(Provider<OkHttpClient> okHttpClientProvider) {
    return new ApiRetrofit_Factory(okHttpClientProvider);
  }

  public static ApiRetrofit newInstance(OkHttpClient okHttpClient) {
    return new ApiRetrofit(okHttpClient);
  }
}
