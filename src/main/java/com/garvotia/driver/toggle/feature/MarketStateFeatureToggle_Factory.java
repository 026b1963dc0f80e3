/*
 * Produces MarketStateFeatureToggle objects for Dagger. create() wraps the constructor, which
 * stores the repository and filter providers, and each get() resolves both providers and routes
 * the results through newInstance.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarketStateFeatureToggle_Factory implements Factory<MarketStateFeatureToggle> {
  public final Provider<IToggleRepository> toggleRepositoryProvider;

  public final Provider<DefaultFeatureFilter> defaultFeatureFilterProvider;

  public MarketStateFeatureToggle_Factory(
      Provider<IToggleRepository> toggleRepositoryProvider,
      Provider<DefaultFeatureFilter> defaultFeatureFilterProvider) {
    this.toggleRepositoryProvider = toggleRepositoryProvider;
    this.defaultFeatureFilterProvider = defaultFeatureFilterProvider;
  }

  @Override
  public MarketStateFeatureToggle get() {
    // A new toggle is built on every call; the factory holds no instance of its own.
    return newInstance(toggleRepositoryProvider.get(), defaultFeatureFilterProvider.get());
  }

  public static MarketStateFeatureToggle_Factory create(
      Provider<IToggleRepository> toggleRepositoryProvider,
      Provider<DefaultFeatureFilter> defaultFeatureFilterProvider) {
    return new MarketStateFeatureToggle_Factory(toggleRepositoryProvider, defaultFeatureFilterProvider);
  }

  /**
   * Usable without providers when the caller already has both dependencies; it only forwards them
   * to the toggle's constructor.
   */
  public static MarketStateFeatureToggle newInstance(IToggleRepository toggleRepository,
      DefaultFeatureFilter defaultFeatureFilter) {
    return new MarketStateFeatureToggle(toggleRepository, defaultFeatureFilter);
  }
}
