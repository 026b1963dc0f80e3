/*
 * Supplies TripOffersAnalyticsEventFactory objects to Dagger. The factory keeps a Provider of
 * AnalyticsHelper, and each get() call takes a helper from that provider and passes it to the
 * constructor through the static newInstance.
 */
package com.garvotia.driver.analytics.tripOffers;

import com.garvotia.driver.analytics.AnalyticsHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TripOffersAnalyticsEventFactory_Factory implements Factory<TripOffersAnalyticsEventFactory> {
  private final Provider<AnalyticsHelper> utilsProvider;

  public TripOffersAnalyticsEventFactory_Factory(Provider<AnalyticsHelper> utilsProvider) {
    this.utilsProvider = utilsProvider;
  }

  @Override
  public TripOffersAnalyticsEventFactory get() {
    // Each call builds a new event factory. Whether the helper is shared between calls depends
    // only on the provider that was passed in.
    return newInstance(utilsProvider.get());
  }

  public static TripOffersAnalyticsEventFactory_Factory create(Provider<AnalyticsHelper> utilsProvider) {
    return new TripOffersAnalyticsEventFactory_Factory(utilsProvider);
  }

  public static TripOffersAnalyticsEventFactory newInstance(AnalyticsHelper utils) {
    return new TripOffersAnalyticsEventFactory(utils);
  }
}
