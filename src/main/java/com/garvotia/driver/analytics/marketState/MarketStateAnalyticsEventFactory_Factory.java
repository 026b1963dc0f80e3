/*
 * Supplies MarketStateAnalyticsEventFactory objects from one stored AnalyticsHelper provider,
 * which get() reads before passing the helper to newInstance, the only place the constructor is
 * called.
 */
package com.garvotia.driver.analytics.marketState;

import com.garvotia.driver.analytics.AnalyticsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarketStateAnalyticsEventFactory_Factory implements Factory<MarketStateAnalyticsEventFactory> {
  public final Provider<AnalyticsHelper> utilsProvider;

  public MarketStateAnalyticsEventFactory_Factory(Provider<AnalyticsHelper> utilsProvider) {
    this.utilsProvider = utilsProvider;
  }

  @Override
  public MarketStateAnalyticsEventFactory get() {
    // Each call reads the provider anew and builds a fresh event factory; no instance is kept
    // here.
    return newInstance(utilsProvider.get());
  }

  public static MarketStateAnalyticsEventFactory_Factory create(
      Provider<AnalyticsHelper> utilsProvider) {
    return new MarketStateAnalyticsEventFactory_Factory(utilsProvider);
  }

  public static MarketStateAnalyticsEventFactory newInstance(AnalyticsHelper utils) {
    return new MarketStateAnalyticsEventFactory(utils);
  }
}
