/*
 * Builds LocationServicesAnalyticsEventFactory objects from two dependencies, an AnalyticsHelper
 * and a LocationPatchIntervalConfig, each held as its own provider. get resolves both and passes
 * them to newInstance in that order, which hands them to the event factory's two-argument
 * constructor.
 */
package com.garvotia.driver.analytics.locationServices;

import com.garvotia.driver.analytics.AnalyticsHelper;
import com.garvotia.driver.toggle.config.LocationPatchIntervalConfig;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LocationServicesAnalyticsEventFactory_Factory implements Factory<LocationServicesAnalyticsEventFactory> {
  private final Provider<AnalyticsHelper> locationServiceUtilsProvider;

  /**
   * Kept apart from the helper provider, so the interval configuration is resolved on its own on
   * each get call.
   */
  private final Provider<LocationPatchIntervalConfig> locationPatchIntervalConfigProvider;

  public LocationServicesAnalyticsEventFactory_Factory(
      Provider<AnalyticsHelper> locationServiceUtilsProvider,
      Provider<LocationPatchIntervalConfig> locationPatchIntervalConfigProvider) {
    this.locationServiceUtilsProvider = locationServiceUtilsProvider;
    this.locationPatchIntervalConfigProvider = locationPatchIntervalConfigProvider;
  }

  @Override
  public LocationServicesAnalyticsEventFactory get() {
    // The helper is resolved before the config and passed first, matching the parameter order of
    // newInstance. A new event factory is built on every call.
    return newInstance(locationServiceUtilsProvider.get(), locationPatchIntervalConfigProvider.get());
  }

  public static LocationServicesAnalyticsEventFactory_Factory create(
      Provider<AnalyticsHelper> locationServiceUtilsProvider,
      Provider<LocationPatchIntervalConfig> locationPatchIntervalConfigProvider) {
    return new LocationServicesAnalyticsEventFactory_Factory(locationServiceUtilsProvider, locationPatchIntervalConfigProvider);
  }

  public static LocationServicesAnalyticsEventFactory newInstance(
      AnalyticsHelper locationServiceUtils,
      LocationPatchIntervalConfig locationPatchIntervalConfig) {
    return new LocationServicesAnalyticsEventFactory(locationServiceUtils, locationPatchIntervalConfig);
  }
}
