/*
 * Dagger factory that builds a DirectToDebitConfig in two steps: it constructs the object with the
 * toggle repository, then sets its feature-toggle data store through the shared
 * Config_MembersInjector helper.
 */
package com.garvotia.driver.toggle.config;

import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DirectToDebitConfig_Factory implements Factory<DirectToDebitConfig> {
  private final Provider<IToggleRepository> toggleRepositoryProvider;

  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public DirectToDebitConfig_Factory(Provider<IToggleRepository> toggleRepositoryProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.toggleRepositoryProvider = toggleRepositoryProvider;
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  @Override
  public DirectToDebitConfig get() {
    // Constructor injection comes first because the data store is set by a setter, and a setter
    // can only act on an object that already exists.
    DirectToDebitConfig instance = newInstance(toggleRepositoryProvider.get());
    Config_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
    return instance;
  }

  public static DirectToDebitConfig_Factory create(
      Provider<IToggleRepository> toggleRepositoryProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new DirectToDebitConfig_Factory(toggleRepositoryProvider, toggleDataStoreProvider);
  }

  /**
   * Objects made here have no data store until injectSetToggleDataStore runs on them.
   */
  public static DirectToDebitConfig newInstance(IToggleRepository directToDebitRepository) {
    return new DirectToDebitConfig(directToDebitRepository);
  }
}
