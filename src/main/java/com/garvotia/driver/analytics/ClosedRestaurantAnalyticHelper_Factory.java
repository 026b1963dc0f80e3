/*
 * Supplies ClosedRestaurantAnalyticHelper to Dagger from an AnalyticsHelper provider and a
 * ClosedRestaurantAnalyticFactory provider. get resolves both, and newInstance builds the helper.
 */
package com.garvotia.driver.analytics;

import com.garvotia.driver.analytics.closedRestaurant.ClosedRestaurantAnalyticFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ClosedRestaurantAnalyticHelper_Factory implements Factory<ClosedRestaurantAnalyticHelper> {
  private final Provider<AnalyticsHelper> utilsProvider;

  private final Provider<ClosedRestaurantAnalyticFactory> factoryProvider;

  public ClosedRestaurantAnalyticHelper_Factory(Provider<AnalyticsHelper> utilsProvider,
      Provider<ClosedRestaurantAnalyticFactory> factoryProvider) {
    this.utilsProvider = utilsProvider;
    this.factoryProvider = factoryProvider;
  }

  /**
   * Each call resolves both providers afresh and returns a new helper; if either provider throws,
   * no helper is made.
   */
  @Override
  public ClosedRestaurantAnalyticHelper get() {
    return newInstance(utilsProvider.get(), factoryProvider.get());
  }

  public static ClosedRestaurantAnalyticHelper_Factory create(
      Provider<AnalyticsHelper> utilsProvider,
      Provider<ClosedRestaurantAnalyticFactory> factoryProvider) {
    return new ClosedRestaurantAnalyticHelper_Factory(utilsProvider, factoryProvider);
  }

  /**
   * The parameter order, utils then factory, matches the helper's constructor and the call in get.
   */
  public static ClosedRestaurantAnalyticHelper newInstance(AnalyticsHelper utils,
      ClosedRestaurantAnalyticFactory factory) {
    return new ClosedRestaurantAnalyticHelper(utils, factory);
  }
}
