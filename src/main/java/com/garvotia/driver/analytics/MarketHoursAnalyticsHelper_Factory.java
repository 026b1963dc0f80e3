/*
 * Supplies MarketHoursAnalyticsHelper objects built from an AnalyticsHelper and a
 * MarketHoursAnalyticsEventFactory. create and the constructor only keep the providers; get
 * resolves them on demand and passes the pair to newInstance.
 */
package com.garvotia.driver.analytics;

import com.garvotia.driver.analytics.marketHours.MarketHoursAnalyticsEventFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MarketHoursAnalyticsHelper_Factory implements Factory<MarketHoursAnalyticsHelper> {
  private final Provider<AnalyticsHelper> utilsProvider;

  private final Provider<MarketHoursAnalyticsEventFactory> factoryProvider;

  public MarketHoursAnalyticsHelper_Factory(Provider<AnalyticsHelper> utilsProvider,
      Provider<MarketHoursAnalyticsEventFactory> factoryProvider) {
    this.utilsProvider = utilsProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public MarketHoursAnalyticsHelper get() {
    return newInstance(utilsProvider.get(), factoryProvider.get());
  }

  public static MarketHoursAnalyticsHelper_Factory create(Provider<AnalyticsHelper> utilsProvider,
      Provider<MarketHoursAnalyticsEventFactory> factoryProvider) {
    return new MarketHoursAnalyticsHelper_Factory(utilsProvider, factoryProvider);
  }

  /**
   * Takes already resolved objects instead of providers. The argument order, utils then event
   * factory, matches the order get resolves them and the helper's constructor order.
   */
  public static MarketHoursAnalyticsHelper newInstance(AnalyticsHelper utils,
      MarketHoursAnalyticsEventFactory factory) {
    return new MarketHoursAnalyticsHelper(utils, factory);
  }
}
