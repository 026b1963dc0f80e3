/*
 * Dagger Factory for BonusCardToggle. It holds a repository provider and a filter provider, and on
 * each request combines one value from each into a new toggle.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BonusCardToggle_Factory implements Factory<BonusCardToggle> {
  /**
   * The provider is kept instead of a resolved repository, so the lookup waits until get().
   */
  public final Provider<IToggleRepository> repositoryProvider;
  public final Provider<DefaultFeatureFilter> filterProvider;

  public BonusCardToggle_Factory(Provider<IToggleRepository> repositoryProvider,
                                 Provider<DefaultFeatureFilter> filterProvider) {
    this.repositoryProvider = repositoryProvider;
    this.filterProvider = filterProvider;
  }

  @Override public BonusCardToggle get() {
    return newInstance(repositoryProvider.get(), filterProvider.get());
  }

  public static BonusCardToggle_Factory create(
      Provider<IToggleRepository> repositoryProvider,
      Provider<DefaultFeatureFilter> filterProvider) {
    // create() performs no lookups; it only stores the providers for later get() calls.
    return new BonusCardToggle_Factory(repositoryProvider, filterProvider);
  }

  public static BonusCardToggle newInstance(IToggleRepository repository,
                                            DefaultFeatureFilter filter) {
    return new BonusCardToggle(repository, filter);
  }
}
