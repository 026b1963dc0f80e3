/*
 * Provides OfferDispositionAnalyticsEventFactory instances to Dagger. The stored AnalyticsHelper
 * provider is resolved on each get(), and the helper is passed to the constructor via newInstance.
 */
package com.garvotia.driver.analytics.offerDisposition;

import com.garvotia.driver.analytics.AnalyticsHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OfferDispositionAnalyticsEventFactory_Factory implements Factory<OfferDispositionAnalyticsEventFactory> {
  /**
   * Final and assigned once in the constructor, so the same provider serves every get() call made
   * on this factory.
   */
  private final Provider<AnalyticsHelper> utilsProvider;

  public OfferDispositionAnalyticsEventFactory_Factory(Provider<AnalyticsHelper> utilsProvider) {
    this.utilsProvider = utilsProvider;
  }

  @Override
  public OfferDispositionAnalyticsEventFactory get() {
    return newInstance(utilsProvider.get());
  }

  public static OfferDispositionAnalyticsEventFactory_Factory create(
      Provider<AnalyticsHelper> utilsProvider) {
    return new OfferDispositionAnalyticsEventFactory_Factory(utilsProvider);
  }

  public static OfferDispositionAnalyticsEventFactory newInstance(AnalyticsHelper utils) {
    return new OfferDispositionAnalyticsEventFactory(utils);
  }
}
