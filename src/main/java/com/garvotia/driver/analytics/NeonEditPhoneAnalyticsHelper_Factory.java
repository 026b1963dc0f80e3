/*
 * Assembles NeonEditPhoneAnalyticsHelper objects from an AnalyticsHelper and an
 * EditPhoneAnalyticsEventFactory. get resolves the stored providers and delegates construction to
 * newInstance, so nothing is fetched before the first call.
 */
package com.garvotia.driver.analytics;

import com.garvotia.driver.analytics.neon.account.EditPhoneAnalyticsEventFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NeonEditPhoneAnalyticsHelper_Factory implements Factory<NeonEditPhoneAnalyticsHelper> {
  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  /**
   * Supplies the EditPhoneAnalyticsEventFactory that the helper takes as its second argument.
   */
  private final Provider<EditPhoneAnalyticsEventFactory> utilProvider;

  public NeonEditPhoneAnalyticsHelper_Factory(Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<EditPhoneAnalyticsEventFactory> utilProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.utilProvider = utilProvider;
  }

  @Override
  public NeonEditPhoneAnalyticsHelper get() {
    // analyticsHelperProvider is resolved before utilProvider, and each call constructs a new
    // helper from the two results.
    return newInstance(analyticsHelperProvider.get(), utilProvider.get());
  }

  public static NeonEditPhoneAnalyticsHelper_Factory create(
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<EditPhoneAnalyticsEventFactory> utilProvider) {
    return new NeonEditPhoneAnalyticsHelper_Factory(analyticsHelperProvider, utilProvider);
  }

  public static NeonEditPhoneAnalyticsHelper newInstance(AnalyticsHelper analyticsHelper,
      EditPhoneAnalyticsEventFactory factory) {
    return new NeonEditPhoneAnalyticsHelper(analyticsHelper, factory);
  }
}
