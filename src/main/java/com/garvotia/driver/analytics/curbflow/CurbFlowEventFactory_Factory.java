/*
 * Creates CurbFlowEventFactory objects on request, resolving the AnalyticsHelper from its provider
 * each time, so each result is a separate instance.
 */
package com.garvotia.driver.analytics.curbflow;

import com.garvotia.driver.analytics.AnalyticsHelper;

import javax.inject.Provider;

public final class CurbFlowEventFactory_Factory implements Provider<CurbFlowEventFactory> {
  private final Provider<AnalyticsHelper> analyticsUtilsProvider;

  public CurbFlowEventFactory_Factory(Provider<AnalyticsHelper> analyticsUtilsProvider) {
    this.analyticsUtilsProvider = analyticsUtilsProvider;
  }

  public static CurbFlowEventFactory_Factory create(
      Provider<AnalyticsHelper> analyticsUtilsProvider) {
    return new CurbFlowEventFactory_Factory(analyticsUtilsProvider);
  }

  public static CurbFlowEventFactory newInstance(AnalyticsHelper analyticsUtils) {
    return new CurbFlowEventFactory(analyticsUtils);
  }

  /**
   * The provider is asked lazily here, not at construction, so building this factory costs nothing
   * until the first call.
   */
  @Override
  public CurbFlowEventFactory get() {
    return newInstance(analyticsUtilsProvider.get());
  }
}
