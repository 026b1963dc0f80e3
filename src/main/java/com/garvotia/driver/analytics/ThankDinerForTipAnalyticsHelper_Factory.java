/*
 * Supplies ThankDinerForTipAnalyticsHelper objects: on every get() it resolves an AnalyticsHelper
 * provider and an event-factory provider and builds the helper from their values through
 * newInstance.
 */
package com.garvotia.driver.analytics;

import com.garvotia.driver.analytics.thankdinerfortip.ThankDinerForTipAnalyticsEventFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ThankDinerForTipAnalyticsHelper_Factory
    implements Factory<ThankDinerForTipAnalyticsHelper> {
  private final Provider<AnalyticsHelper> utilsProvider;

  private final Provider<ThankDinerForTipAnalyticsEventFactory> factoryProvider;

  public ThankDinerForTipAnalyticsHelper_Factory(Provider<AnalyticsHelper> utilsProvider,
      Provider<ThankDinerForTipAnalyticsEventFactory> factoryProvider) {
    // Providers are held without being called, so building this factory costs nothing until get()
    // is used.
    this.utilsProvider = utilsProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ThankDinerForTipAnalyticsHelper get() {
    // utilsProvider is asked first, then factoryProvider, then a new helper is constructed; no
    // result is cached.
    return newInstance(utilsProvider.get(), factoryProvider.get());
  }

  public static ThankDinerForTipAnalyticsHelper_Factory create(Provider<AnalyticsHelper> utilsProvider,
      Provider<ThankDinerForTipAnalyticsEventFactory> factoryProvider) {
    return new ThankDinerForTipAnalyticsHelper_Factory(utilsProvider, factoryProvider);
  }

  /** Proxies {@link ThankDinerForTipAnalyticsHelper#ThankDinerForTipAnalyticsHelper(AnalyticsHelper, ThankDinerForTipAnalyticsEventFactory)}. */
  public static ThankDinerForTipAnalyticsHelper newInstance(AnalyticsHelper utils,
      ThankDinerForTipAnalyticsEventFactory factory) {
    // The single constructor call, shared by get() and direct callers.
    return new ThankDinerForTipAnalyticsHelper(utils, factory);
  }
}
