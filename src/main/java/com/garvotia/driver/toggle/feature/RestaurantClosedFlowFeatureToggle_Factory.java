/*
 * Creates RestaurantClosedFlowFeatureToggle objects on demand for Dagger. It keeps a toggle
 * repository provider and a default feature filter provider in public final fields, set once by
 * the constructor.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestaurantClosedFlowFeatureToggle_Factory implements Factory<RestaurantClosedFlowFeatureToggle> {
  public final Provider<IToggleRepository> repositoryProvider;

  public final Provider<DefaultFeatureFilter> filterProvider;

  public RestaurantClosedFlowFeatureToggle_Factory(Provider<IToggleRepository> repositoryProvider,
      Provider<DefaultFeatureFilter> filterProvider) {
    this.repositoryProvider = repositoryProvider;
    this.filterProvider = filterProvider;
  }

  @Override
  public RestaurantClosedFlowFeatureToggle get() {
    // Each call resolves the repository, then the filter, and hands both to newInstance; no toggle
    // is cached between calls.
    return newInstance(repositoryProvider.get(), filterProvider.get());
  }

  public static RestaurantClosedFlowFeatureToggle_Factory create(
      Provider<IToggleRepository> repositoryProvider,
      Provider<DefaultFeatureFilter> filterProvider) {
    return new RestaurantClosedFlowFeatureToggle_Factory(repositoryProvider, filterProvider);
  }

  /**
   * Forwards its arguments unchanged, and in the same order, to the toggle's constructor.
   */
  public static RestaurantClosedFlowFeatureToggle newInstance(IToggleRepository repository,
      DefaultFeatureFilter filter) {
    return new RestaurantClosedFlowFeatureToggle(repository, filter);
  }
}
