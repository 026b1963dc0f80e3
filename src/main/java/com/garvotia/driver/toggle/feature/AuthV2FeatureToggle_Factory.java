/*
 * Builds AuthV2FeatureToggle objects for Dagger. It takes a toggle repository and a default
 * feature filter from two providers and passes them to the toggle's constructor.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthV2FeatureToggle_Factory implements Factory<AuthV2FeatureToggle> {
  public final Provider<IToggleRepository> repositoryProvider;
  public final Provider<DefaultFeatureFilter> filterProvider;

  public AuthV2FeatureToggle_Factory(Provider<IToggleRepository> repositoryProvider,
                                     Provider<DefaultFeatureFilter> filterProvider) {
    this.repositoryProvider = repositoryProvider;
    this.filterProvider = filterProvider;
  }

  @Override public AuthV2FeatureToggle get() {
    // Each call asks both providers again, so whether the repository or filter is shared depends
    // on how those providers are scoped.
    return newInstance(repositoryProvider.get(), filterProvider.get());
  }

  public static AuthV2FeatureToggle_Factory create(
      Provider<IToggleRepository> repositoryProvider,
      Provider<DefaultFeatureFilter> filterProvider) {
    return new AuthV2FeatureToggle_Factory(repositoryProvider, filterProvider);
  }

  /**
   * Constructs the toggle directly from concrete objects, without going through providers.
   */
  public static AuthV2FeatureToggle newInstance(IToggleRepository repository,
                                                DefaultFeatureFilter filter) {
    return new AuthV2FeatureToggle(repository, filter);
  }
}
