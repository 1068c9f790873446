/*
 * Builds ApiCall objects for dependency injection: get() hands the Retrofit wrapper, loading
 * dialog and preference helper to the ApiCall constructor, then sets the utils and pref fields
 * through ApiCall_MembersInjector.
 */
package com.dortato.supervisor.core.api;

import app.datetime.AppUtils;
import app.datetime.LoadingDialog;
import app.datetime.PrefHelper;

import javax.inject.Provider;

public final class ApiCall_Factory implements Provider<ApiCall> {
  private final Provider<ApiRetrofit> apiRetrofitProvider;

  private final Provider<LoadingDialog> progressDialogUtilsProvider;

  private final Provider<PrefHelper> prefAndAppSharedPrefProvider;

  private final Provider<AppUtils> utilsProvider;

  public ApiCall_Factory(
      Provider<ApiRetrofit> apiRetrofitProvider,
      Provider<LoadingDialog> progressDialogUtilsProvider,
      Provider<PrefHelper> prefAndAppSharedPrefProvider,
      Provider<AppUtils> utilsProvider) {
    this.apiRetrofitProvider = apiRetrofitProvider;
    this.progressDialogUtilsProvider = progressDialogUtilsProvider;
    this.prefAndAppSharedPrefProvider = prefAndAppSharedPrefProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public ApiCall get() {
    // Each get() asks every provider anew, so one ApiCall shares objects with another only if the
    // providers hand back shared instances.
    ApiCall instance = newInstance(apiRetrofitProvider.get(), progressDialogUtilsProvider.get(), prefAndAppSharedPrefProvider.get());
    // Field injection runs after the constructor returns, so the constructor cannot yet rely on
    // utils or pref being set.
    ApiCall_MembersInjector.injectUtils(instance, utilsProvider.get());
    // The pref field takes a second get() from the provider that fed the constructor, giving the
    // same object only if that provider returns a shared instance.
    ApiCall_MembersInjector.injectPref(instance, prefAndAppSharedPrefProvider.get());
    return instance;
  }

  public static ApiCall_Factory create(
      Provider<ApiRetrofit> apiRetrofitProvider,
      Provider<LoadingDialog> progressDialogUtilsProvider,
      Provider<PrefHelper> prefAndAppSharedPrefProvider,
      Provider<AppUtils> utilsProvider) {
    return new ApiCall_Factory(apiRetrofitProvider, progressDialogUtilsProvider, prefAndAppSharedPrefProvider, utilsProvider);
  }

  /**
   * The ApiCall returned here has no utils or pref set by this method.
   */
  public static ApiCall newInstance(ApiRetrofit apiRetrofit, LoadingDialog progressDialogUtils,
      PrefHelper pref) {
    return new ApiCall(apiRetrofit, progressDialogUtils, pref);
  }
}
