/*
 * Builds RapidSoSAnalyticsHelper objects for Dagger: get() reads the two stored providers and
 * hands their values to newInstance, which calls the helper's constructor with them in the same
 * order.
 */
package com.garvotia.driver.analytics;

import com.garvotia.driver.analytics.rapidsos.RapidSoSAnalyticsEventFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RapidSoSAnalyticsHelper_Factory implements Factory<RapidSoSAnalyticsHelper> {
  private final Provider<AnalyticsHelper> utilsProvider;

  private final Provider<RapidSoSAnalyticsEventFactory> factoryProvider;

  public RapidSoSAnalyticsHelper_Factory(Provider<AnalyticsHelper> utilsProvider,
      Provider<RapidSoSAnalyticsEventFactory> factoryProvider) {
    this.utilsProvider = utilsProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public RapidSoSAnalyticsHelper get() {
    // Each call asks both providers afresh and returns a new helper. utilsProvider is called first
    // because Java evaluates arguments left to right. A null provider passed to the constructor
    // throws NullPointerException here rather than at construction.
    return newInstance(utilsProvider.get(), factoryProvider.get());
  }

  public static RapidSoSAnalyticsHelper_Factory create(Provider<AnalyticsHelper> utilsProvider,
      Provider<RapidSoSAnalyticsEventFactory> factoryProvider) {
    return new RapidSoSAnalyticsHelper_Factory(utilsProvider, factoryProvider);
  }

  /** Proxies {@link RapidSoSAnalyticsHelper#RapidSoSAnalyticsHelper(AnalyticsHelper, RapidSoSAnalyticsEventFactory)}. */
  public static RapidSoSAnalyticsHelper newInstance(AnalyticsHelper utils,
      RapidSoSAnalyticsEventFactory factory) {
    return new RapidSoSAnalyticsHelper(utils, factory);
  }
}
