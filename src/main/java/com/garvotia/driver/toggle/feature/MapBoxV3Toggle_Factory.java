/*
 * Supplies MapBoxV3Toggle objects through Dagger's Factory interface by pairing a toggle
 * repository with a default feature filter; create() only wraps the constructor.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapBoxV3Toggle_Factory implements Factory<MapBoxV3Toggle> {
  public final Provider<IToggleRepository> repositoryProvider;

  public final Provider<DefaultFeatureFilter> filterProvider;

  public MapBoxV3Toggle_Factory(Provider<IToggleRepository> repositoryProvider,
      Provider<DefaultFeatureFilter> filterProvider) {
    this.repositoryProvider = repositoryProvider;
    this.filterProvider = filterProvider;
  }

  @Override
  public MapBoxV3Toggle get() {
    // Each call reads both providers again and builds a new toggle, resolving the repository
    // before the filter.
    return newInstance(repositoryProvider.get(), filterProvider.get());
  }

  public static MapBoxV3Toggle_Factory create(Provider<IToggleRepository> repositoryProvider,
      Provider<DefaultFeatureFilter> filterProvider) {
    return new MapBoxV3Toggle_Factory(repositoryProvider, filterProvider);
  }

  /**
   * Static entry for callers that already hold both dependencies; it bypasses the providers
   * entirely.
   */
  public static MapBoxV3Toggle newInstance(IToggleRepository repository,
      DefaultFeatureFilter filter) {
    return new MapBoxV3Toggle(repository, filter);
  }
}
