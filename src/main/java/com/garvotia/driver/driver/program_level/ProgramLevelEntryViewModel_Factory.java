/*
 * Supplies ProgramLevelEntryViewModel instances for dependency injection from two held providers,
 * one for Resources and one for DriverCache. The static create method builds the factory, and
 * newInstance runs the constructor directly from values that are already available.
 */
package com.garvotia.driver.driver.program_level;

import android.content.res.Resources;

import com.garvotia.driver.driver.network.DriverCache;

import javax.inject.Provider;

public final class ProgramLevelEntryViewModel_Factory implements Provider<ProgramLevelEntryViewModel> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<DriverCache> driverCacheProvider;

  public ProgramLevelEntryViewModel_Factory(Provider<Resources> resourcesProvider,
      Provider<DriverCache> driverCacheProvider) {
    this.resourcesProvider = resourcesProvider;
    this.driverCacheProvider = driverCacheProvider;
  }

  public static ProgramLevelEntryViewModel_Factory create(Provider<Resources> resourcesProvider,
      Provider<DriverCache> driverCacheProvider) {
    return new ProgramLevelEntryViewModel_Factory(resourcesProvider, driverCacheProvider);
  }

  public static ProgramLevelEntryViewModel newInstance(Resources resources,
      DriverCache driverCache) {
    return new ProgramLevelEntryViewModel(resources, driverCache);
  }

  @Override
  public ProgramLevelEntryViewModel get() {
    // Each call reads both providers again and builds a new view model, so nothing is cached here;
    // whether the same Resources or DriverCache comes back depends only on how those providers are
    // scoped.
    return newInstance(resourcesProvider.get(), driverCacheProvider.get());
  }
}
