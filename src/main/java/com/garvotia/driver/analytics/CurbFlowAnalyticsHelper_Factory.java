/*
 * Provider that builds a CurbFlowAnalyticsHelper from an AnalyticsHelper and a
 * CurbFlowEventFactory, constructing a new helper on each get().
 */
package com.garvotia.driver.analytics;

import com.garvotia.driver.analytics.curbflow.CurbFlowEventFactory;

import javax.inject.Provider;

public final class CurbFlowAnalyticsHelper_Factory implements Provider<CurbFlowAnalyticsHelper> {
  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<CurbFlowEventFactory> factoryProvider;

  public CurbFlowAnalyticsHelper_Factory(
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<CurbFlowEventFactory> factoryProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.factoryProvider = factoryProvider;
  }

  /**
   * Queries both providers on every call; nothing is cached here.
   */
  @Override
  public CurbFlowAnalyticsHelper get() {
    return newInstance(analyticsHelperProvider.get(), factoryProvider.get());
  }

  public static CurbFlowAnalyticsHelper_Factory create(
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<CurbFlowEventFactory> factoryProvider) {
    return new CurbFlowAnalyticsHelper_Factory(analyticsHelperProvider, factoryProvider);
  }

  /**
   * Plain construction without providers, which get() delegates to.
   */
  public static CurbFlowAnalyticsHelper newInstance(
      AnalyticsHelper analyticsHelper, CurbFlowEventFactory factory) {
    return new CurbFlowAnalyticsHelper(analyticsHelper, factory);
  }
}
