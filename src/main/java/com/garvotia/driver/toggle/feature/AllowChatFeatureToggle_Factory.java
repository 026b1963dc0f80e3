/*
 * Dagger Factory that builds an AllowChatFeatureToggle from a toggle repository and a default
 * feature filter, each taken from its Provider when get() runs. create() wraps the two providers
 * in a factory, newInstance() builds a toggle from values already in hand, and get() passes
 * provider output into newInstance().
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllowChatFeatureToggle_Factory implements Factory<AllowChatFeatureToggle> {
  public final Provider<IToggleRepository> toggleRepositoryProvider;

  public final Provider<DefaultFeatureFilter> filterProvider;

  public AllowChatFeatureToggle_Factory(Provider<IToggleRepository> toggleRepositoryProvider,
      Provider<DefaultFeatureFilter> filterProvider) {
    this.toggleRepositoryProvider = toggleRepositoryProvider;
    this.filterProvider = filterProvider;
  }

  @Override
  public AllowChatFeatureToggle get() {
    // The repository is fetched before the filter, and a new toggle is built on every call, so
    // this factory caches nothing.
    return newInstance(toggleRepositoryProvider.get(), filterProvider.get());
  }

  public static AllowChatFeatureToggle_Factory create(
      Provider<IToggleRepository> toggleRepositoryProvider,
      Provider<DefaultFeatureFilter> filterProvider) {
    return new AllowChatFeatureToggle_Factory(toggleRepositoryProvider, filterProvider);
  }

  public static AllowChatFeatureToggle newInstance(IToggleRepository toggleRepository,
      DefaultFeatureFilter defaultFeatureFilter) {
    return new AllowChatFeatureToggle(toggleRepository, defaultFeatureFilter);
  }
}
