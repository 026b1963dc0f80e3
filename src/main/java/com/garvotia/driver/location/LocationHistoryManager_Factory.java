/*
 * Builds LocationHistoryManager objects for Dagger from two providers: a
 * LocationPatchIntervalConfig and an InMemoryPositionRepository. get reads both providers on each
 * call and passes the values to newInstance, which calls the manager's constructor. create builds
 * a factory from the two providers.
 */
package com.garvotia.driver.location;

import com.garvotia.data.memory.InMemoryPositionRepository;
import com.garvotia.driver.toggle.config.LocationPatchIntervalConfig;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LocationHistoryManager_Factory implements Factory<LocationHistoryManager> {
  private final Provider<LocationPatchIntervalConfig> locationPatchIntervalConfigProvider;

  private final Provider<InMemoryPositionRepository> inMemoryPositionRepositoryProvider;

  public LocationHistoryManager_Factory(
      Provider<LocationPatchIntervalConfig> locationPatchIntervalConfigProvider,
      Provider<InMemoryPositionRepository> inMemoryPositionRepositoryProvider) {
    this.locationPatchIntervalConfigProvider = locationPatchIntervalConfigProvider;
    this.inMemoryPositionRepositoryProvider = inMemoryPositionRepositoryProvider;
  }

  /**
   * Every call returns a new manager. If the repository provider returns a single shared
   * repository, every manager built here holds that same repository object.
   */
  @Override
  public LocationHistoryManager get() {
    return newInstance(locationPatchIntervalConfigProvider.get(), inMemoryPositionRepositoryProvider.get());
  }

  public static LocationHistoryManager_Factory create(
      Provider<LocationPatchIntervalConfig> locationPatchIntervalConfigProvider,
      Provider<InMemoryPositionRepository> inMemoryPositionRepositoryProvider) {
    return new LocationHistoryManager_Factory(locationPatchIntervalConfigProvider, inMemoryPositionRepositoryProvider);
  }

  /**
   * Lets a caller that already holds both values build a manager without providers. The argument
   * order matches the constructor.
   */
  public static LocationHistoryManager newInstance(
      LocationPatchIntervalConfig locationPatchIntervalConfig,
      InMemoryPositionRepository inMemoryPositionRepository) {
    return new LocationHistoryManager(locationPatchIntervalConfig, inMemoryPositionRepository);
  }
}
