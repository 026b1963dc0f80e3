/*
 * Creates AmazonKeyConfig instances. Each get() call runs the constructor with the repository from
 * its provider, then passes the new object to Config_MembersInjector to receive the feature-toggle
 * data store, and returns it.
 */
package com.garvotia.driver.toggle.config;

import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AmazonKeyConfig_Factory implements Factory<AmazonKeyConfig> {
  private final Provider<IToggleRepository> toggleRepositoryProvider;

  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public AmazonKeyConfig_Factory(Provider<IToggleRepository> toggleRepositoryProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.toggleRepositoryProvider = toggleRepositoryProvider;
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  @Override
  public AmazonKeyConfig get() {
    // A fresh object is built on every call; nothing here keeps an earlier instance.
    AmazonKeyConfig instance = newInstance(toggleRepositoryProvider.get());
    Config_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
    return instance;
  }

  public static AmazonKeyConfig_Factory create(
      Provider<IToggleRepository> toggleRepositoryProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new AmazonKeyConfig_Factory(toggleRepositoryProvider, toggleDataStoreProvider);
  }

  /**
   * Static path that runs only the constructor and leaves the data store unset.
   */
  public static AmazonKeyConfig newInstance(IToggleRepository toggleRepository) {
    return new AmazonKeyConfig(toggleRepository);
  }
}
