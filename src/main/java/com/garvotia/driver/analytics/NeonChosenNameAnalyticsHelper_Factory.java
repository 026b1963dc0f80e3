/*
 * Creates NeonChosenNameAnalyticsHelper instances from an AnalyticsHelper and a
 * ChosenNameAnalyticsEventFactory. The constructor and create store providers only; get resolves
 * both on demand and passes them to newInstance.
 */
package com.garvotia.driver.analytics;

import com.garvotia.driver.analytics.neon.account.ChosenNameAnalyticsEventFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NeonChosenNameAnalyticsHelper_Factory implements Factory<NeonChosenNameAnalyticsHelper> {
  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  /**
   * Yields the ChosenNameAnalyticsEventFactory, the helper's second constructor argument.
   */
  private final Provider<ChosenNameAnalyticsEventFactory> utilProvider;

  public NeonChosenNameAnalyticsHelper_Factory(Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ChosenNameAnalyticsEventFactory> utilProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.utilProvider = utilProvider;
  }

  @Override
  public NeonChosenNameAnalyticsHelper get() {
    // The analytics helper provider is consulted first, then the event factory provider. Each call
    // returns a newly constructed helper.
    return newInstance(analyticsHelperProvider.get(), utilProvider.get());
  }

  public static NeonChosenNameAnalyticsHelper_Factory create(
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ChosenNameAnalyticsEventFactory> utilProvider) {
    return new NeonChosenNameAnalyticsHelper_Factory(analyticsHelperProvider, utilProvider);
  }

  public static NeonChosenNameAnalyticsHelper newInstance(AnalyticsHelper analyticsHelper,
      ChosenNameAnalyticsEventFactory factory) {
    return new NeonChosenNameAnalyticsHelper(analyticsHelper, factory);
  }
}
