/*
 * Builds its toggle type in two steps: get() takes a repository and a filter from their providers
 * and calls the constructor, then sets a data store from the third provider through
 * setToggleDataStore. The constructor and create() only keep the providers, so no dependency is
 * resolved before get() runs. Each get() call fetches once from each provider.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GasBuddyFeatureToggle_Factory implements Factory<GasBuddyFeatureToggle> {
  private final Provider<IToggleRepository> repositoryProvider;

  private final Provider<DefaultFeatureFilter> filterProvider;

  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public GasBuddyFeatureToggle_Factory(Provider<IToggleRepository> repositoryProvider,
      Provider<DefaultFeatureFilter> filterProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.repositoryProvider = repositoryProvider;
    this.filterProvider = filterProvider;
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  @Override
  public GasBuddyFeatureToggle get() {
    GasBuddyFeatureToggle instance = newInstance(repositoryProvider.get(), filterProvider.get());
    // The data store can only be set once the instance exists; without this step the returned
    // toggle would have no data store assigned.
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
    return instance;
  }

  public static GasBuddyFeatureToggle_Factory create(Provider<IToggleRepository> repositoryProvider,
      Provider<DefaultFeatureFilter> filterProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new GasBuddyFeatureToggle_Factory(repositoryProvider, filterProvider, toggleDataStoreProvider);
  }

  /**
   * Calls the constructor only, so the data store stays unset until a caller injects it.
   */
  public static GasBuddyFeatureToggle newInstance(IToggleRepository toggleRepository,
      DefaultFeatureFilter filter) {
    return new GasBuddyFeatureToggle(toggleRepository, filter);
  }
}
