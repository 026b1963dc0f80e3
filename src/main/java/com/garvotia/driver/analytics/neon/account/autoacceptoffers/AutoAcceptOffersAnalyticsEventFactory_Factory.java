/*
 * Supplies AutoAcceptOffersAnalyticsEventFactory objects to a Dagger object graph. get() pulls an
 * AnalyticsHelper from the stored provider and hands it to newInstance, which calls the
 * constructor.
 */
package com.garvotia.driver.analytics.neon.account.autoacceptoffers;

import com.garvotia.driver.analytics.AnalyticsHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AutoAcceptOffersAnalyticsEventFactory_Factory implements Factory<AutoAcceptOffersAnalyticsEventFactory> {
  private final Provider<AnalyticsHelper> utilsProvider;

  public AutoAcceptOffersAnalyticsEventFactory_Factory(Provider<AnalyticsHelper> utilsProvider) {
    this.utilsProvider = utilsProvider;
  }

  @Override
  public AutoAcceptOffersAnalyticsEventFactory get() {
    // The helper is fetched here, at call time, rather than in the constructor, so each get()
    // builds a new event factory from whatever the provider yields at that moment.
    return newInstance(utilsProvider.get());
  }

  public static AutoAcceptOffersAnalyticsEventFactory_Factory create(
      Provider<AnalyticsHelper> utilsProvider) {
    return new AutoAcceptOffersAnalyticsEventFactory_Factory(utilsProvider);
  }

  public static AutoAcceptOffersAnalyticsEventFactory newInstance(AnalyticsHelper utils) {
    return new AutoAcceptOffersAnalyticsEventFactory(utils);
  }
}
