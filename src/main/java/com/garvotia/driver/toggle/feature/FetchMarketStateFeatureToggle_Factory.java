/*
 * Dagger Factory for FetchMarketStateFeatureToggle. It keeps a repository provider and a
 * default-feature-filter provider, and on each get() resolves both and builds a new toggle.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchMarketStateFeatureToggle_Factory implements Factory<FetchMarketStateFeatureToggle> {
  public final Provider<IToggleRepository> toggleRepositoryProvider;

  /**
   * Supplies the second constructor argument and is resolved only inside get().
   */
  public final Provider<DefaultFeatureFilter> defaultFeatureFilterProvider;

  public FetchMarketStateFeatureToggle_Factory(Provider<IToggleRepository> toggleRepositoryProvider,
      Provider<DefaultFeatureFilter> defaultFeatureFilterProvider) {
    this.toggleRepositoryProvider = toggleRepositoryProvider;
    this.defaultFeatureFilterProvider = defaultFeatureFilterProvider;
  }

  @Override
  public FetchMarketStateFeatureToggle get() {
    // Nothing is cached, so two calls return two separate toggle objects.
    return newInstance(toggleRepositoryProvider.get(), defaultFeatureFilterProvider.get());
  }

  public static FetchMarketStateFeatureToggle_Factory create(
      Provider<IToggleRepository> toggleRepositoryProvider,
      Provider<DefaultFeatureFilter> defaultFeatureFilterProvider) {
    return new FetchMarketStateFeatureToggle_Factory(toggleRepositoryProvider, defaultFeatureFilterProvider);
  }

  public static FetchMarketStateFeatureToggle newInstance(IToggleRepository toggleRepository,
      DefaultFeatureFilter defaultFeatureFilter) {
    // newInstance() is the direct route for callers holding both dependencies, while create() is
    // the route based on providers.
    return new FetchMarketStateFeatureToggle(toggleRepository, defaultFeatureFilter);
  }
}
