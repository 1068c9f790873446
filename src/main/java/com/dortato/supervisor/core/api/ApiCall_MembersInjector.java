/*
 * Sets the utils and pref fields of an existing ApiCall; injectMembers draws values from its two
 * providers, while the static injectUtils and injectPref let ApiCall_Factory assign values it
 * already holds.
 */
package com.dortato.supervisor.core.api;

import app.datetime.AppUtils;
import app.datetime.PrefHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApiCall_MembersInjector implements MembersInjector<ApiCall> {
  private final Provider<AppUtils> utilsProvider;
  private final Provider<PrefHelper> prefProvider;

    public ApiCall_MembersInjector(
            Provider<AppUtils> utilsProvider, Provider<PrefHelper> prefProvider) {
      this.utilsProvider = utilsProvider;
      this.prefProvider = prefProvider;
    }
    public void injectMembers(ApiCall instance) {
     injectUtils(instance, utilsProvider.get());
     injectPref(instance, prefProvider.get());
  }

  public static MembersInjector<ApiCall> create(
      Provider<AppUtils> utilsProvider, Provider<PrefHelper> prefProvider) {
    return new ApiCall_MembersInjector(utilsProvider, prefProvider);
  }

  /**
   * Plain field assignment, so a later call overwrites any earlier value, including with null.
   */
  public static void injectPref(ApiCall instance, PrefHelper pref) {
    instance.pref = pref;
  }

  public static void injectUtils(ApiCall instance, AppUtils utils) {
    instance.utils = utils;
  }
}
