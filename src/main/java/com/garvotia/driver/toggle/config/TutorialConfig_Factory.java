/*
 * Produces TutorialConfig instances for Dagger. Each get() asks the repository provider for an
 * IToggleRepository, constructs the config with it, then asks the second provider for a
 * FeatureToggleDataStore and injects it through Config_MembersInjector. The fields only hold
 * providers, so what is shared between calls depends on how those providers are bound.
 */
package com.garvotia.driver.toggle.config;

import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TutorialConfig_Factory implements Factory<TutorialConfig> {
  private final Provider<IToggleRepository> toggleRepositoryProvider;

  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public TutorialConfig_Factory(
      Provider<IToggleRepository> toggleRepositoryProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.toggleRepositoryProvider = toggleRepositoryProvider;
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  @Override
  public TutorialConfig get() {
    TutorialConfig instance = newInstance(toggleRepositoryProvider.get());
    // Runs after construction because injection needs the finished object; removing it leaves the
    // store unset.
    Config_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
    return instance;
  }

  public static TutorialConfig_Factory create(
      Provider<IToggleRepository> toggleRepositoryProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new TutorialConfig_Factory(toggleRepositoryProvider, toggleDataStoreProvider);
  }

  /**
   * Constructs without injecting the toggle data store.
   */
  public static TutorialConfig newInstance(IToggleRepository toggleRepository) {
    return new TutorialConfig(toggleRepository);
  }
}
