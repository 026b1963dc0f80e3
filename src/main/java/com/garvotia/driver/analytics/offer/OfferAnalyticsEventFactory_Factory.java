/*
 * Creates OfferAnalyticsEventFactory objects on request. get() resolves the AnalyticsHelper
 * provider and passes the helper to the constructor through newInstance.
 */
package com.garvotia.driver.analytics.offer;

import com.garvotia.driver.analytics.AnalyticsHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OfferAnalyticsEventFactory_Factory implements Factory<OfferAnalyticsEventFactory> {
  private final Provider<AnalyticsHelper> utilsProvider;

  public OfferAnalyticsEventFactory_Factory(Provider<AnalyticsHelper> utilsProvider) {
    this.utilsProvider = utilsProvider;
  }

  @Override
  public OfferAnalyticsEventFactory get() {
    return newInstance(utilsProvider.get());
  }

  /**
   * Equivalent to calling the constructor. The provider is kept as given, and no helper is
   * resolved until get() runs.
   */
  public static OfferAnalyticsEventFactory_Factory create(Provider<AnalyticsHelper> utilsProvider) {
    return new OfferAnalyticsEventFactory_Factory(utilsProvider);
  }

  public static OfferAnalyticsEventFactory newInstance(AnalyticsHelper utils) {
    return new OfferAnalyticsEventFactory(utils);
  }
}
