/*
 * Provides Remove1099OptOutFeatureToggle objects to Dagger. Construction only stores the two
 * providers; nothing is resolved until get() is called, which pulls one repository and one filter
 * and builds the toggle through newInstance.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Remove1099OptOutFeatureToggle_Factory implements Factory<Remove1099OptOutFeatureToggle> {
  public final Provider<IToggleRepository> repositoryProvider;

  public final Provider<DefaultFeatureFilter> filterProvider;

  public Remove1099OptOutFeatureToggle_Factory(Provider<IToggleRepository> repositoryProvider,
      Provider<DefaultFeatureFilter> filterProvider) {
    this.repositoryProvider = repositoryProvider;
    this.filterProvider = filterProvider;
  }

  @Override
  public Remove1099OptOutFeatureToggle get() {
    // Both providers are queried on every call, so repeated calls give distinct toggle objects,
    // which may still share a repository or filter if the providers return shared values.
    return newInstance(repositoryProvider.get(), filterProvider.get());
  }

  public static Remove1099OptOutFeatureToggle_Factory create(
      Provider<IToggleRepository> repositoryProvider,
      Provider<DefaultFeatureFilter> filterProvider) {
    return new Remove1099OptOutFeatureToggle_Factory(repositoryProvider, filterProvider);
  }

  /**
   * Direct construction path for callers already holding both dependencies.
   */
  public static Remove1099OptOutFeatureToggle newInstance(IToggleRepository repository,
      DefaultFeatureFilter filter) {
    return new Remove1099OptOutFeatureToggle(repository, filter);
  }
}
