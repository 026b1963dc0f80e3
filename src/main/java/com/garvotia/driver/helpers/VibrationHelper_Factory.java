/*
 * Creates VibrationHelper instances for Dagger from a Context provider and a
 * BuildSdkVersionChecker provider, resolving both only when get is called.
 */
package com.garvotia.driver.helpers;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VibrationHelper_Factory implements Factory<VibrationHelper> {
  private final Provider<Context> appContextProvider;

  private final Provider<BuildSdkVersionChecker> buildSdkVersionCheckerProvider;

  public VibrationHelper_Factory(Provider<Context> appContextProvider,
      Provider<BuildSdkVersionChecker> buildSdkVersionCheckerProvider) {
    this.appContextProvider = appContextProvider;
    this.buildSdkVersionCheckerProvider = buildSdkVersionCheckerProvider;
  }

  /**
   * Each call fetches both values afresh and builds a new VibrationHelper; newInstance serves
   * callers that already hold the values.
   */
  @Override
  public VibrationHelper get() {
    return newInstance(appContextProvider.get(), buildSdkVersionCheckerProvider.get());
  }

  public static VibrationHelper_Factory create(Provider<Context> appContextProvider,
      Provider<BuildSdkVersionChecker> buildSdkVersionCheckerProvider) {
    return new VibrationHelper_Factory(appContextProvider, buildSdkVersionCheckerProvider);
  }

  public static VibrationHelper newInstance(Context appContext,
      BuildSdkVersionChecker buildSdkVersionChecker) {
    return new VibrationHelper(appContext, buildSdkVersionChecker);
  }
}
