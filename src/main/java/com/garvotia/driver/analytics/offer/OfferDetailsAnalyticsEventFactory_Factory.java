/*
 * Dagger Factory for OfferDetailsAnalyticsEventFactory, whose sole input is an AnalyticsHelper.
 * get() resolves it from the stored provider and builds a new instance through newInstance.
 */
package com.garvotia.driver.analytics.offer;

import com.garvotia.driver.analytics.AnalyticsHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OfferDetailsAnalyticsEventFactory_Factory implements Factory<OfferDetailsAnalyticsEventFactory> {
  private final Provider<AnalyticsHelper> utilsProvider;

  public OfferDetailsAnalyticsEventFactory_Factory(Provider<AnalyticsHelper> utilsProvider) {
    this.utilsProvider = utilsProvider;
  }

  @Override
  public OfferDetailsAnalyticsEventFactory get() {
    // Nothing is cached here: two get() calls produce two distinct event factories. Sharing one
    // instance depends on how the caller uses this factory.
    return newInstance(utilsProvider.get());
  }

  public static OfferDetailsAnalyticsEventFactory_Factory create(
      Provider<AnalyticsHelper> utilsProvider) {
    return new OfferDetailsAnalyticsEventFactory_Factory(utilsProvider);
  }

  public static OfferDetailsAnalyticsEventFactory newInstance(AnalyticsHelper utils) {
    return new OfferDetailsAnalyticsEventFactory(utils);
  }
}
