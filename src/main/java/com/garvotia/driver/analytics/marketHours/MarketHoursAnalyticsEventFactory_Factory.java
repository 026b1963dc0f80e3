/*
 * Produces MarketHoursAnalyticsEventFactory objects. The AnalyticsHelper provider given at
 * construction is read only when get runs, and the resolved helper goes to newInstance, which
 * calls the event factory's constructor.
 */
package com.garvotia.driver.analytics.marketHours;

import com.garvotia.driver.analytics.AnalyticsHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MarketHoursAnalyticsEventFactory_Factory implements Factory<MarketHoursAnalyticsEventFactory> {
  private final Provider<AnalyticsHelper> analyticsUtilsProvider;

  public MarketHoursAnalyticsEventFactory_Factory(Provider<AnalyticsHelper> analyticsUtilsProvider) {
    this.analyticsUtilsProvider = analyticsUtilsProvider;
  }

  @Override
  public MarketHoursAnalyticsEventFactory get() {
    // Nothing is cached, so two calls yield two distinct event factories, each built from the
    // helper the provider returns at that time.
    return newInstance(analyticsUtilsProvider.get());
  }

  public static MarketHoursAnalyticsEventFactory_Factory create(
      Provider<AnalyticsHelper> analyticsUtilsProvider) {
    return new MarketHoursAnalyticsEventFactory_Factory(analyticsUtilsProvider);
  }

  public static MarketHoursAnalyticsEventFactory newInstance(AnalyticsHelper analyticsUtils) {
    return new MarketHoursAnalyticsEventFactory(analyticsUtils);
  }
}
