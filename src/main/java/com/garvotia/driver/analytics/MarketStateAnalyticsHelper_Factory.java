/*
 * Supplies MarketStateAnalyticsHelper objects to Dagger's object graph from a provider of the
 * shared AnalyticsHelper and one of the market-state event factory. The providers are kept from
 * construction until get() reads them; newInstance is the only place the constructor runs, and
 * create is the static way to build this factory.
 */
package com.garvotia.driver.analytics;

import com.garvotia.driver.analytics.marketState.MarketStateAnalyticsEventFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarketStateAnalyticsHelper_Factory implements Factory<MarketStateAnalyticsHelper> {
  public final Provider<AnalyticsHelper> utilsProvider;

  public final Provider<MarketStateAnalyticsEventFactory> marketStateAnalyticsEventFactoryProvider;

  public MarketStateAnalyticsHelper_Factory(Provider<AnalyticsHelper> utilsProvider,
      Provider<MarketStateAnalyticsEventFactory> marketStateAnalyticsEventFactoryProvider) {
    this.utilsProvider = utilsProvider;
    this.marketStateAnalyticsEventFactoryProvider = marketStateAnalyticsEventFactoryProvider;
  }

  @Override
  public MarketStateAnalyticsHelper get() {
    // A new helper comes back from every call, since both providers are read again and nothing is
    // cached here.
    return newInstance(utilsProvider.get(), marketStateAnalyticsEventFactoryProvider.get());
  }

  public static MarketStateAnalyticsHelper_Factory create(Provider<AnalyticsHelper> utilsProvider,
      Provider<MarketStateAnalyticsEventFactory> marketStateAnalyticsEventFactoryProvider) {
    return new MarketStateAnalyticsHelper_Factory(utilsProvider, marketStateAnalyticsEventFactoryProvider);
  }

  public static MarketStateAnalyticsHelper newInstance(AnalyticsHelper utils,
      MarketStateAnalyticsEventFactory marketStateAnalyticsEventFactory) {
    return new MarketStateAnalyticsHelper(utils, marketStateAnalyticsEventFactory);
  }
}
