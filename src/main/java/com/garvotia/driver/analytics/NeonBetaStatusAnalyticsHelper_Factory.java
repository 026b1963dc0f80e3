/*
 * Builds NeonBetaStatusAnalyticsHelper objects by pairing an AnalyticsHelper with a
 * BetaStatusAnalyticsEventFactory. Providers are kept until get resolves them and passes the
 * results to newInstance, which calls the helper's constructor.
 */
package com.garvotia.driver.analytics;

import com.garvotia.driver.analytics.neon.account.BetaStatusAnalyticsEventFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NeonBetaStatusAnalyticsHelper_Factory implements Factory<NeonBetaStatusAnalyticsHelper> {
  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  /**
   * Supplies the BetaStatusAnalyticsEventFactory that becomes the helper's second constructor
   * argument.
   */
  private final Provider<BetaStatusAnalyticsEventFactory> utilProvider;

  public NeonBetaStatusAnalyticsHelper_Factory(Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<BetaStatusAnalyticsEventFactory> utilProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.utilProvider = utilProvider;
  }

  @Override
  public NeonBetaStatusAnalyticsHelper get() {
    return newInstance(analyticsHelperProvider.get(), utilProvider.get());
  }

  public static NeonBetaStatusAnalyticsHelper_Factory create(
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<BetaStatusAnalyticsEventFactory> utilProvider) {
    return new NeonBetaStatusAnalyticsHelper_Factory(analyticsHelperProvider, utilProvider);
  }

  /**
   * Accepts already resolved dependencies, so code holding both objects can construct the helper
   * without any provider.
   */
  public static NeonBetaStatusAnalyticsHelper newInstance(AnalyticsHelper analyticsHelper,
      BetaStatusAnalyticsEventFactory factory) {
    return new NeonBetaStatusAnalyticsHelper(analyticsHelper, factory);
  }
}
