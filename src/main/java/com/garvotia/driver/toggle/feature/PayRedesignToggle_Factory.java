/*
 * Builds PayRedesignToggle objects for Dagger from a toggle repository provider and a default
 * feature filter provider, both held in final fields.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayRedesignToggle_Factory implements Factory<PayRedesignToggle> {
  public final Provider<IToggleRepository> repositoryProvider;

  public final Provider<DefaultFeatureFilter> filterProvider;

  public PayRedesignToggle_Factory(Provider<IToggleRepository> repositoryProvider,
      Provider<DefaultFeatureFilter> filterProvider) {
    this.repositoryProvider = repositoryProvider;
    this.filterProvider = filterProvider;
  }

  @Override
  public PayRedesignToggle get() {
    // Resolves the repository first, then the filter, and passes both to newInstance, so each call
    // returns a separate toggle.
    return newInstance(repositoryProvider.get(), filterProvider.get());
  }

  /**
   * Static wrapper around the constructor; it neither resolves nor checks the providers.
   */
  public static PayRedesignToggle_Factory create(Provider<IToggleRepository> repositoryProvider,
      Provider<DefaultFeatureFilter> filterProvider) {
    return new PayRedesignToggle_Factory(repositoryProvider, filterProvider);
  }

  public static PayRedesignToggle newInstance(IToggleRepository repository,
      DefaultFeatureFilter filter) {
    return new PayRedesignToggle(repository, filter);
  }
}
