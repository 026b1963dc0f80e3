/*
 * Supplies OfferDispositionAnalyticsHelper objects for dependency injection from an
 * AnalyticsHelper provider and an event factory provider. create stores both providers. get
 * resolves them in that order on each call and passes them to newInstance, which runs the
 * constructor and returns a new helper each time.
 */
package com.garvotia.driver.analytics;

import com.garvotia.driver.analytics.offerDisposition.OfferDispositionAnalyticsEventFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OfferDispositionAnalyticsHelper_Factory implements Factory<OfferDispositionAnalyticsHelper> {
  private final Provider<AnalyticsHelper> utilsProvider;

  private final Provider<OfferDispositionAnalyticsEventFactory> factoryProvider;

  public OfferDispositionAnalyticsHelper_Factory(Provider<AnalyticsHelper> utilsProvider,
      Provider<OfferDispositionAnalyticsEventFactory> factoryProvider) {
    this.utilsProvider = utilsProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public OfferDispositionAnalyticsHelper get() {
    return newInstance(utilsProvider.get(), factoryProvider.get());
  }

  public static OfferDispositionAnalyticsHelper_Factory create(
      Provider<AnalyticsHelper> utilsProvider,
      Provider<OfferDispositionAnalyticsEventFactory> factoryProvider) {
    return new OfferDispositionAnalyticsHelper_Factory(utilsProvider, factoryProvider);
  }

  /**
   * Takes already-resolved dependencies, so it can build a helper without any providers at all.
   */
  public static OfferDispositionAnalyticsHelper newInstance(AnalyticsHelper utils,
      OfferDispositionAnalyticsEventFactory factory) {
    return new OfferDispositionAnalyticsHelper(utils, factory);
  }
}
