/*
 * Supplies ProgramLevelLapsedViewModel instances to the injection framework. get takes a Resources
 * and a DriverCache from the stored providers and passes them to the constructor through
 * newInstance, so every call returns a new view model.
 */
package com.garvotia.driver.driver.program_level;

import android.content.res.Resources;

import com.garvotia.driver.driver.network.DriverCache;

import javax.inject.Provider;

public final class ProgramLevelLapsedViewModel_Factory implements Provider<ProgramLevelLapsedViewModel> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<DriverCache> driverCacheProvider;

  public ProgramLevelLapsedViewModel_Factory(Provider<Resources> resourcesProvider,
      Provider<DriverCache> driverCacheProvider) {
    this.resourcesProvider = resourcesProvider;
    this.driverCacheProvider = driverCacheProvider;
  }

  @Override
  public ProgramLevelLapsedViewModel get() {
    // Both providers are queried on every call, and nothing is cached in this factory.
    return newInstance(resourcesProvider.get(), driverCacheProvider.get());
  }

  public static ProgramLevelLapsedViewModel_Factory create(
      Provider<Resources> resourcesProvider, Provider<DriverCache> driverCacheProvider) {
    return new ProgramLevelLapsedViewModel_Factory(resourcesProvider, driverCacheProvider);
  }

  /**
   * Lets callers that already hold both dependencies build a view model without providers.
   */
  public static ProgramLevelLapsedViewModel newInstance(Resources resources, DriverCache driverCache) {
    return new ProgramLevelLapsedViewModel(resources, driverCache);
  }
}
