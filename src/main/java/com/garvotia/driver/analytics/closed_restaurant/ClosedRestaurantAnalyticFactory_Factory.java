/*
 * Supplies ClosedRestaurantAnalyticFactory objects from one AnalyticsHelper provider, stored at
 * construction and read in get(), which passes the helper to newInstance to run the constructor.
 */
package com.garvotia.driver.analytics.closed_restaurant;

import com.garvotia.driver.analytics.AnalyticsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClosedRestaurantAnalyticFactory_Factory implements Factory<ClosedRestaurantAnalyticFactory> {
  public final Provider<AnalyticsHelper> utilProvider;

  public ClosedRestaurantAnalyticFactory_Factory(Provider<AnalyticsHelper> utilProvider) {
    this.utilProvider = utilProvider;
  }

  @Override
  public ClosedRestaurantAnalyticFactory get() {
    return newInstance(utilProvider.get());
  }

  public static ClosedRestaurantAnalyticFactory_Factory create(Provider<AnalyticsHelper> utilProvider) {
    return new ClosedRestaurantAnalyticFactory_Factory(utilProvider);
  }

  /**
   * Lets callers build the analytic factory directly from a helper they already hold, skipping the
   * provider.
   */
  public static ClosedRestaurantAnalyticFactory newInstance(AnalyticsHelper util) {
    return new ClosedRestaurantAnalyticFactory(util);
  }
}
