/*
 * Dagger factory for HybridDemoConfig: get() constructs it with the toggle repository and then
 * applies the feature-toggle data store through Config_MembersInjector.
 */
package com.garvotia.driver.toggle.config;

import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HybridDemoConfig_Factory implements Factory<HybridDemoConfig> {
  /**
   * Supplies the toggle repository passed to the config's constructor.
   */
  private final Provider<IToggleRepository> repositoryProvider;

  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public HybridDemoConfig_Factory(Provider<IToggleRepository> repositoryProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.repositoryProvider = repositoryProvider;
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  @Override
  public HybridDemoConfig get() {
    // Constructor injection runs first so the setter step below has an object to act on.
    HybridDemoConfig instance = newInstance(repositoryProvider.get());
    Config_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
    return instance;
  }

  public static HybridDemoConfig_Factory create(Provider<IToggleRepository> repositoryProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new HybridDemoConfig_Factory(repositoryProvider, toggleDataStoreProvider);
  }

  /**
   * Returns a config without its data store, so callers must inject members.
   */
  public static HybridDemoConfig newInstance(IToggleRepository repository) {
    return new HybridDemoConfig(repository);
  }
}
