/*
 * Supplies LocationAgeFeatureToggle objects through Dagger's Factory interface. The two providers
 * are fixed at construction. Every get() asks each provider for a value and hands the toggle
 * repository and the default feature filter, in that order, to newInstance, which calls the
 * toggle's constructor.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationAgeFeatureToggle_Factory implements Factory<LocationAgeFeatureToggle> {
  public final Provider<IToggleRepository> toggleRepositoryProvider;

  public final Provider<DefaultFeatureFilter> defaultFeatureFilterProvider;

  public LocationAgeFeatureToggle_Factory(
      Provider<IToggleRepository> toggleRepositoryProvider,
      Provider<DefaultFeatureFilter> defaultFeatureFilterProvider) {
    this.toggleRepositoryProvider = toggleRepositoryProvider;
    this.defaultFeatureFilterProvider = defaultFeatureFilterProvider;
  }

  @Override
  public LocationAgeFeatureToggle get() {
    // No instance is cached here, so each call yields a new toggle; whether dependencies are
    // shared depends only on how the providers were scoped.
    return newInstance(toggleRepositoryProvider.get(), defaultFeatureFilterProvider.get());
  }

  public static LocationAgeFeatureToggle_Factory create(
      Provider<IToggleRepository> toggleRepositoryProvider,
      Provider<DefaultFeatureFilter> defaultFeatureFilterProvider) {
    return new LocationAgeFeatureToggle_Factory(toggleRepositoryProvider, defaultFeatureFilterProvider);
  }

  public static LocationAgeFeatureToggle newInstance(IToggleRepository toggleRepository,
      DefaultFeatureFilter defaultFeatureFilter) {
    return new LocationAgeFeatureToggle(toggleRepository, defaultFeatureFilter);
  }
}
