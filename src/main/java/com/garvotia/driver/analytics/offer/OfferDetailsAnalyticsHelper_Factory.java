/*
 * Assembles OfferDetailsAnalyticsHelper from two providers, one for an AnalyticsHelper and one for
 * an OfferDetailsAnalyticsEventFactory. get() resolves both and passes them to the constructor in
 * that order.
 */
package com.garvotia.driver.analytics.offer;

import com.garvotia.driver.analytics.AnalyticsHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OfferDetailsAnalyticsHelper_Factory implements Factory<OfferDetailsAnalyticsHelper> {
  private final Provider<AnalyticsHelper> utilsProvider;

  private final Provider<OfferDetailsAnalyticsEventFactory> factoryProvider;

  public OfferDetailsAnalyticsHelper_Factory(Provider<AnalyticsHelper> utilsProvider,
      Provider<OfferDetailsAnalyticsEventFactory> factoryProvider) {
    this.utilsProvider = utilsProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public OfferDetailsAnalyticsHelper get() {
    // utilsProvider is resolved before factoryProvider because Java evaluates arguments left to
    // right. If the first provider throws, the second is never asked.
    return newInstance(utilsProvider.get(), factoryProvider.get());
  }

  public static OfferDetailsAnalyticsHelper_Factory create(Provider<AnalyticsHelper> utilsProvider,
      Provider<OfferDetailsAnalyticsEventFactory> factoryProvider) {
    return new OfferDetailsAnalyticsHelper_Factory(utilsProvider, factoryProvider);
  }

  /**
   * The argument order matches the OfferDetailsAnalyticsHelper constructor: helper first, event
   * factory second.
   */
  public static OfferDetailsAnalyticsHelper newInstance(AnalyticsHelper utils,
      OfferDetailsAnalyticsEventFactory factory) {
    return new OfferDetailsAnalyticsHelper(utils, factory);
  }
}
