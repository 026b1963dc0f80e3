/*
 * Builds the learning-hub-migration toggle in two steps: get() takes a repository and a filter
 * from their providers and calls the constructor, then sets a data store from the third provider
 * through setToggleDataStore. The constructor and create() only keep the three providers, so no
 * dependency is fetched before get() runs. Every get() call asks each provider once.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LearningHubMigrationFeatureToggle_Factory implements Factory<LearningHubMigrationFeatureToggle> {
  private final Provider<IToggleRepository> repositoryProvider;

  private final Provider<DefaultFeatureFilter> filterProvider;

  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public LearningHubMigrationFeatureToggle_Factory(Provider<IToggleRepository> repositoryProvider,
      Provider<DefaultFeatureFilter> filterProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.repositoryProvider = repositoryProvider;
    this.filterProvider = filterProvider;
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  @Override
  public LearningHubMigrationFeatureToggle get() {
    LearningHubMigrationFeatureToggle instance = newInstance(repositoryProvider.get(), filterProvider.get());
    // The data store is assigned through a setter, so it can only follow construction; without
    // this line the returned toggle would have no data store assigned.
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
    return instance;
  }

  public static LearningHubMigrationFeatureToggle_Factory create(
      Provider<IToggleRepository> repositoryProvider, Provider<DefaultFeatureFilter> filterProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new LearningHubMigrationFeatureToggle_Factory(repositoryProvider, filterProvider, toggleDataStoreProvider);
  }

  /**
   * Performs construction only, leaving the data store for the caller to inject.
   */
  public static LearningHubMigrationFeatureToggle newInstance(IToggleRepository toggleRepository,
      DefaultFeatureFilter filter) {
    return new LearningHubMigrationFeatureToggle(toggleRepository, filter);
  }
}
