/*
 * Provides GeofenceLifecycleAnalyticsEventFactory instances by fetching an AnalyticsHelper from
 * the stored provider on every get() and passing it to the constructor.
 */
package com.garvotia.driver.analytics.geofenceLifecycle;

import com.garvotia.driver.analytics.AnalyticsHelper;

import javax.inject.Provider;

public final class GeofenceLifecycleAnalyticsEventFactory_Factory implements Provider<GeofenceLifecycleAnalyticsEventFactory> {
  private final Provider<AnalyticsHelper> utilsProvider;

  public GeofenceLifecycleAnalyticsEventFactory_Factory(Provider<AnalyticsHelper> utilsProvider) {
    this.utilsProvider = utilsProvider;
  }

  public static GeofenceLifecycleAnalyticsEventFactory_Factory create(
      Provider<AnalyticsHelper> utilsProvider) {
    return new GeofenceLifecycleAnalyticsEventFactory_Factory(utilsProvider);
  }

  /**
   * Usable without a provider when an AnalyticsHelper is already at hand. get() also delegates
   * here, so both paths build the object the same way.
   */
  public static GeofenceLifecycleAnalyticsEventFactory newInstance(AnalyticsHelper utils) {
    return new GeofenceLifecycleAnalyticsEventFactory(utils);
  }

  @Override
  public GeofenceLifecycleAnalyticsEventFactory get() {
    return newInstance(utilsProvider.get());
  }
}
