/*
 * Dagger Factory for EnableTaxFormDownloadFeatureToggle. It keeps one provider for the toggle
 * repository and one for the default feature filter, and on every get() combines a value from each
 * into a new toggle.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnableTaxFormDownloadFeatureToggle_Factory implements Factory<EnableTaxFormDownloadFeatureToggle> {
  /**
   * Stored unresolved, so the repository used is whatever the provider returns when get() runs.
   */
  public final Provider<IToggleRepository> repositoryProvider;
  public final Provider<DefaultFeatureFilter> filterProvider;

  public EnableTaxFormDownloadFeatureToggle_Factory(Provider<IToggleRepository> repositoryProvider,
                                                    Provider<DefaultFeatureFilter> filterProvider) {
    this.repositoryProvider = repositoryProvider;
    this.filterProvider = filterProvider;
  }

  @Override
  public EnableTaxFormDownloadFeatureToggle get() {
    return newInstance(repositoryProvider.get(), filterProvider.get());
  }

  public static EnableTaxFormDownloadFeatureToggle_Factory create(
      Provider<IToggleRepository> repositoryProvider,
      Provider<DefaultFeatureFilter> filterProvider) {
    // Each create() wraps the providers in a separate factory object.
    return new EnableTaxFormDownloadFeatureToggle_Factory(repositoryProvider, filterProvider);
  }

  public static EnableTaxFormDownloadFeatureToggle newInstance(IToggleRepository repository,
                                                               DefaultFeatureFilter filter) {
    // Static path that skips the providers entirely, for callers that already have both
    // dependencies.
    return new EnableTaxFormDownloadFeatureToggle(repository, filter);
  }
}
