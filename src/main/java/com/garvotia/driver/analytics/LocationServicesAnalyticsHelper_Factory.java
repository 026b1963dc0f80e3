/*
 * Creates LocationServicesAnalyticsHelper objects from an AnalyticsHelper and a
 * LocationServicesAnalyticsEventFactory. The constructor and create store providers without
 * calling them. get later resolves both and delegates to newInstance, which invokes the helper's
 * two-argument constructor.
 */
package com.garvotia.driver.analytics;

import com.garvotia.driver.analytics.locationServices.LocationServicesAnalyticsEventFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LocationServicesAnalyticsHelper_Factory implements Factory<LocationServicesAnalyticsHelper> {
  private final Provider<AnalyticsHelper> utilsProvider;

  /**
   * Yields the event factory that becomes the helper's second constructor argument.
   */
  private final Provider<LocationServicesAnalyticsEventFactory> locationServicesAnalyticsEventFactoryProvider;

  public LocationServicesAnalyticsHelper_Factory(Provider<AnalyticsHelper> utilsProvider,
      Provider<LocationServicesAnalyticsEventFactory> locationServicesAnalyticsEventFactoryProvider) {
    this.utilsProvider = utilsProvider;
    this.locationServicesAnalyticsEventFactoryProvider = locationServicesAnalyticsEventFactoryProvider;
  }

  @Override
  public LocationServicesAnalyticsHelper get() {
    // The utils provider is evaluated before the event factory provider. A new helper results from
    // each call, because newInstance always uses the constructor.
    return newInstance(utilsProvider.get(), locationServicesAnalyticsEventFactoryProvider.get());
  }

  public static LocationServicesAnalyticsHelper_Factory create(
      Provider<AnalyticsHelper> utilsProvider,
      Provider<LocationServicesAnalyticsEventFactory> locationServicesAnalyticsEventFactoryProvider) {
    return new LocationServicesAnalyticsHelper_Factory(utilsProvider, locationServicesAnalyticsEventFactoryProvider);
  }

  /**
   * Lets callers that already have both dependencies skip the providers and build the helper
   * directly.
   */
  public static LocationServicesAnalyticsHelper newInstance(AnalyticsHelper utils,
      LocationServicesAnalyticsEventFactory locationServicesAnalyticsEventFactory) {
    return new LocationServicesAnalyticsHelper(utils, locationServicesAnalyticsEventFactory);
  }
}
