/*
 * Supplies NeonEditAddressAnalyticsHelper objects built from an AnalyticsHelper and an
 * EditAddressAnalyticsEventFactory. Dependencies stay behind providers until get, which resolves
 * them and delegates construction to newInstance.
 */
package com.garvotia.driver.analytics;

import com.garvotia.driver.analytics.neon.account.EditAddressAnalyticsEventFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NeonEditAddressAnalyticsHelper_Factory implements Factory<NeonEditAddressAnalyticsHelper> {
  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  /**
   * Provides the EditAddressAnalyticsEventFactory, which newInstance receives as its factory
   * parameter.
   */
  private final Provider<EditAddressAnalyticsEventFactory> utilProvider;

  public NeonEditAddressAnalyticsHelper_Factory(Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<EditAddressAnalyticsEventFactory> utilProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.utilProvider = utilProvider;
  }

  @Override
  public NeonEditAddressAnalyticsHelper get() {
    // Both providers are resolved per call, analytics helper first. The helper is built new each
    // time instead of being cached here.
    return newInstance(analyticsHelperProvider.get(), utilProvider.get());
  }

  public static NeonEditAddressAnalyticsHelper_Factory create(
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<EditAddressAnalyticsEventFactory> utilProvider) {
    return new NeonEditAddressAnalyticsHelper_Factory(analyticsHelperProvider, utilProvider);
  }

  public static NeonEditAddressAnalyticsHelper newInstance(AnalyticsHelper analyticsHelper,
      EditAddressAnalyticsEventFactory factory) {
    return new NeonEditAddressAnalyticsHelper(analyticsHelper, factory);
  }
}
