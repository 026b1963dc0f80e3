/*
 * Builds FeatureStatusViewModel objects from a Resources and an IToggleRepository, each taken from
 * its own Provider. The create method stores both providers in a new factory. Each get reads one
 * value from each provider and passes them to the view model constructor.
 */
package com.garvotia.driver.settings;

import android.content.res.Resources;

import com.garvotia.data.repos.toggles.IToggleRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FeatureStatusViewModel_Factory implements Factory<FeatureStatusViewModel> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<IToggleRepository> toggleRepositoryProvider;

  public FeatureStatusViewModel_Factory(Provider<Resources> resourcesProvider,
      Provider<IToggleRepository> toggleRepositoryProvider) {
    this.resourcesProvider = resourcesProvider;
    this.toggleRepositoryProvider = toggleRepositoryProvider;
  }

  @Override
  public FeatureStatusViewModel get() {
    // Resources is read before the repository, in constructor order. Each view model gets whatever
    // the providers return at that call.
    return newInstance(resourcesProvider.get(), toggleRepositoryProvider.get());
  }

  public static FeatureStatusViewModel_Factory create(
      Provider<Resources> resourcesProvider,
      Provider<IToggleRepository> toggleRepositoryProvider) {
    return new FeatureStatusViewModel_Factory(resourcesProvider, toggleRepositoryProvider);
  }

  /**
   * Static path for callers that already hold both dependencies.
   */
  public static FeatureStatusViewModel newInstance(Resources resources,
      IToggleRepository toggleRepository) {
    return new FeatureStatusViewModel(resources, toggleRepository);
  }
}
