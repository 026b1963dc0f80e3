/*
 * Builds InitialSNPOrderTutorialFeatureToggle objects for injection in two stages. The toggle
 * repository and default filter go into the constructor, and the feature toggle data store is
 * handed over afterwards through FeatureToggle_MembersInjector. The three providers are only
 * stored here and are first queried when get() is called, so nothing is resolved while the factory
 * itself is being wired.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter;

import javax.inject.Provider;

public final class InitialSNPOrderTutorialFeatureToggle_Factory implements Provider<InitialSNPOrderTutorialFeatureToggle> {
  private final Provider<IToggleRepository> repositoryProvider;

  private final Provider<DefaultFeatureFilter> filterProvider;

  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public InitialSNPOrderTutorialFeatureToggle_Factory(Provider<IToggleRepository> repositoryProvider,
      Provider<DefaultFeatureFilter> filterProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.repositoryProvider = repositoryProvider;
    this.filterProvider = filterProvider;
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  @Override
  public InitialSNPOrderTutorialFeatureToggle get() {
    // Every call builds a new toggle object, and the data store step below needs that object to
    // exist, so construction has to come first.
    InitialSNPOrderTutorialFeatureToggle instance = newInstance(repositoryProvider.get(), filterProvider.get());
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
    return instance;
  }

  public static InitialSNPOrderTutorialFeatureToggle_Factory create(
      Provider<IToggleRepository> repositoryProvider, Provider<DefaultFeatureFilter> filterProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new InitialSNPOrderTutorialFeatureToggle_Factory(repositoryProvider, filterProvider, toggleDataStoreProvider);
  }

  /**
   * Runs the constructor alone, so a toggle made here has no data store set by this class unless
   * the caller injects one.
   */
  public static InitialSNPOrderTutorialFeatureToggle newInstance(IToggleRepository repository,
      DefaultFeatureFilter defaultFilter) {
    return new InitialSNPOrderTutorialFeatureToggle(repository, defaultFilter);
  }
}
