/*
 * Supplies LocationProvider objects to Dagger by resolving a LocationHistoryManager provider
 * inside get() and passing the manager to the LocationProvider constructor via newInstance().
 */
package com.garvotia.driver.analytics.providers;

import com.garvotia.driver.location.LocationHistoryManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LocationProvider_Factory implements Factory<LocationProvider> {
  private final Provider<LocationHistoryManager> locationHistoryManagerProvider;

  public LocationProvider_Factory(
      Provider<LocationHistoryManager> locationHistoryManagerProvider) {
    this.locationHistoryManagerProvider = locationHistoryManagerProvider;
  }

  /**
   * A new LocationProvider comes back from every call; whether these share one
   * LocationHistoryManager depends solely on what the provider returns.
   */
  @Override
  public LocationProvider get() {
    return newInstance(locationHistoryManagerProvider.get());
  }

  public static LocationProvider_Factory create(
      Provider<LocationHistoryManager> locationHistoryManagerProvider) {
    return new LocationProvider_Factory(locationHistoryManagerProvider);
  }

  public static LocationProvider newInstance(LocationHistoryManager locationHistoryManager) {
    return new LocationProvider(locationHistoryManager);
  }
}
