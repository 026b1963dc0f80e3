/*
 * Dagger Factory that produces DarkModeFeatureToggle objects from a toggle repository and a
 * default feature filter, both supplied through providers.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DarkModeFeatureToggle_Factory implements Factory<DarkModeFeatureToggle> {
  /**
   * Both providers are final and set once in the constructor, so a factory stays tied to one pair
   * of sources for its lifetime.
   */
  public final Provider<IToggleRepository> repositoryProvider;

  public final Provider<DefaultFeatureFilter> filterProvider;

  public DarkModeFeatureToggle_Factory(Provider<IToggleRepository> repositoryProvider,
      Provider<DefaultFeatureFilter> filterProvider) {
    this.repositoryProvider = repositoryProvider;
    this.filterProvider = filterProvider;
  }

  @Override
  public DarkModeFeatureToggle get() {
    return newInstance(repositoryProvider.get(), filterProvider.get());
  }

  public static DarkModeFeatureToggle_Factory create(
      Provider<IToggleRepository> repositoryProvider,
      Provider<DefaultFeatureFilter> filterProvider) {
    return new DarkModeFeatureToggle_Factory(repositoryProvider, filterProvider);
  }

  public static DarkModeFeatureToggle newInstance(IToggleRepository repository,
      DefaultFeatureFilter filter) {
    // The same construction path that get() uses, exposed for callers that already hold the
    // repository and filter.
    return new DarkModeFeatureToggle(repository, filter);
  }
}
