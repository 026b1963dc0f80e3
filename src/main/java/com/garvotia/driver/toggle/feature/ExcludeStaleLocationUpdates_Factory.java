/*
 * Builds the stale-location-update toggle in two steps: get() takes a repository and a filter from
 * their providers and calls the constructor, then sets a data store from the third provider
 * through setToggleDataStore. The constructor and create() only keep the providers, so no
 * dependency is fetched before get(). Every get() call fetches from each provider once.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ExcludeStaleLocationUpdates_Factory implements Factory<ExcludeStaleLocationUpdates> {
  private final Provider<IToggleRepository> repositoryProvider;

  private final Provider<DefaultFeatureFilter> filterProvider;

  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public ExcludeStaleLocationUpdates_Factory(Provider<IToggleRepository> repositoryProvider,
      Provider<DefaultFeatureFilter> filterProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.repositoryProvider = repositoryProvider;
    this.filterProvider = filterProvider;
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  @Override
  public ExcludeStaleLocationUpdates get() {
    ExcludeStaleLocationUpdates instance = newInstance(repositoryProvider.get(), filterProvider.get());
    // Setter injection has to follow construction, because the instance must exist first; leaving
    // this step out would return a toggle whose data store was never assigned.
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
    return instance;
  }

  public static ExcludeStaleLocationUpdates_Factory create(
      Provider<IToggleRepository> repositoryProvider, Provider<DefaultFeatureFilter> filterProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new ExcludeStaleLocationUpdates_Factory(repositoryProvider, filterProvider, toggleDataStoreProvider);
  }

  /**
   * Performs construction only; a caller using it directly still has to supply the data store.
   */
  public static ExcludeStaleLocationUpdates newInstance(IToggleRepository toggleRepository,
      DefaultFeatureFilter filter) {
    return new ExcludeStaleLocationUpdates(toggleRepository, filter);
  }
}
