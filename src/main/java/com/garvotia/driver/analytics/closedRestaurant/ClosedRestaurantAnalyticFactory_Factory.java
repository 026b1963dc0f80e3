package com.garvotia.driver.analytics.closedRestaurant;

import com.garvotia.driver.analytics.AnalyticsHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ClosedRestaurantAnalyticFactory_Factory implements Factory<ClosedRestaurantAnalyticFactory> {
  private final Provider<AnalyticsHelper> utilProvider;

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

  public static ClosedRestaurantAnalyticFactory newInstance(AnalyticsHelper util) {
    return new ClosedRestaurantAnalyticFactory(util);
  }
}
