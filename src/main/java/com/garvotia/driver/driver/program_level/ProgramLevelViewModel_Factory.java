/*
 * Builds ProgramLevelViewModel instances for the dependency graph from a Context provider and a
 * DriverCache provider. get() resolves both providers on every call and passes the results to
 * newInstance, so each call yields a new view model. create wraps given providers, and newInstance
 * builds one directly from ready values without any provider.
 */
package com.garvotia.driver.driver.program_level;

import android.content.Context;

import com.garvotia.driver.driver.network.DriverCache;

import javax.inject.Provider;

public final class ProgramLevelViewModel_Factory implements Provider<ProgramLevelViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<DriverCache> driverCacheProvider;

  public ProgramLevelViewModel_Factory(Provider<Context> contextProvider,
      Provider<DriverCache> driverCacheProvider) {
    this.contextProvider = contextProvider;
    this.driverCacheProvider = driverCacheProvider;
  }

  @Override
  public ProgramLevelViewModel get() {
    return newInstance(contextProvider.get(), driverCacheProvider.get());
  }

  public static ProgramLevelViewModel_Factory create(Provider<Context> contextProvider,
      Provider<DriverCache> driverCacheProvider) {
    return new ProgramLevelViewModel_Factory(contextProvider, driverCacheProvider);
  }

  public static ProgramLevelViewModel newInstance(Context context, DriverCache driverCache) {
    return new ProgramLevelViewModel(context, driverCache);
  }
}
