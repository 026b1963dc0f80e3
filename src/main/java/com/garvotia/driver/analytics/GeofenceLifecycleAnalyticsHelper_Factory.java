/*
 * Provider that builds a GeofenceLifecycleAnalyticsHelper from an AnalyticsHelper and a
 * GeofenceLifecycleAnalyticsEventFactory. It pulls both from their providers on each get() and
 * constructs a new helper every time. newInstance allows direct construction when both objects are
 * already at hand.
 */
package com.garvotia.driver.analytics;

import com.garvotia.driver.analytics.geofenceLifecycle.GeofenceLifecycleAnalyticsEventFactory;

import javax.inject.Provider;

public final class GeofenceLifecycleAnalyticsHelper_Factory
    implements Provider<GeofenceLifecycleAnalyticsHelper> {
  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<GeofenceLifecycleAnalyticsEventFactory>
      geofenceLifecycleAnalyticsEventFactoryProvider;

  public GeofenceLifecycleAnalyticsHelper_Factory(
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<GeofenceLifecycleAnalyticsEventFactory> geofenceLifecycleAnalyticsEventFactoryProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.geofenceLifecycleAnalyticsEventFactoryProvider =
        geofenceLifecycleAnalyticsEventFactoryProvider;
  }

  /**
   * Both providers are queried on every call, in argument order; no result is cached.
   */
  @Override
  public GeofenceLifecycleAnalyticsHelper get() {
    return newInstance(
        analyticsHelperProvider.get(), geofenceLifecycleAnalyticsEventFactoryProvider.get());
  }

  public static GeofenceLifecycleAnalyticsHelper_Factory create(
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<GeofenceLifecycleAnalyticsEventFactory> geofenceLifecycleAnalyticsEventFactoryProvider) {
    return new GeofenceLifecycleAnalyticsHelper_Factory(
        analyticsHelperProvider, geofenceLifecycleAnalyticsEventFactoryProvider);
  }

  /**
   * Plain construction without providers, which get() delegates to.
   */
  public static GeofenceLifecycleAnalyticsHelper newInstance(
      AnalyticsHelper analyticsHelper,
      GeofenceLifecycleAnalyticsEventFactory geofenceLifecycleAnalyticsEventFactory) {
    return new GeofenceLifecycleAnalyticsHelper(
        analyticsHelper, geofenceLifecycleAnalyticsEventFactory);
  }
}
