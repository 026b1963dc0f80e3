/*
 * Builds Tax1099FeatureToggle objects. Each get call pulls a repository and a filter from their
 * providers, constructs the toggle through newInstance, then pulls a FeatureToggleDataStore and
 * passes it with the toggle to FeatureToggle_MembersInjector.injectSetToggleDataStore.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter;

import javax.inject.Provider;

public final class Tax1099FeatureToggle_Factory implements Provider<Tax1099FeatureToggle> {
  private final Provider<IToggleRepository> repositoryProvider;

  private final Provider<DefaultFeatureFilter> filterProvider;

  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public Tax1099FeatureToggle_Factory(
      Provider<IToggleRepository> repositoryProvider,
      Provider<DefaultFeatureFilter> filterProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.repositoryProvider = repositoryProvider;
    this.filterProvider = filterProvider;
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  @Override
  public Tax1099FeatureToggle get() {
    // Every get call returns a new toggle. Any sharing of repository, filter or store depends on
    // how those providers are bound, not on this class.
    Tax1099FeatureToggle instance =
        newInstance(repositoryProvider.get(), filterProvider.get());
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
    return instance;
  }

  public static Tax1099FeatureToggle_Factory create(
      Provider<IToggleRepository> repositoryProvider,
      Provider<DefaultFeatureFilter> filterProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new Tax1099FeatureToggle_Factory(repositoryProvider, filterProvider, toggleDataStoreProvider);
  }

  /**
   * Runs only the constructor, so the result has not been through the data store step.
   */
  public static Tax1099FeatureToggle newInstance(
      IToggleRepository repository, DefaultFeatureFilter filter) {
    return new Tax1099FeatureToggle(repository, filter);
  }
}
