/*
 * Creates UnresponsiveDinerConfig objects for Dagger by constructing each one with an
 * IToggleRepository and then setting its FeatureToggleDataStore through Config_MembersInjector.
 * Both come from providers stored in final fields, and they are read again on every get(), which
 * returns a new instance each time.
 */
package com.garvotia.driver.toggle.config;

import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UnresponsiveDinerConfig_Factory
    implements Factory<UnresponsiveDinerConfig> {
  private final Provider<IToggleRepository> toggleRepositoryProvider;

  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public UnresponsiveDinerConfig_Factory(
      Provider<IToggleRepository> toggleRepositoryProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.toggleRepositoryProvider = toggleRepositoryProvider;
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  @Override
  public UnresponsiveDinerConfig get() {
    // The object must exist before member injection can set anything on it, hence this order.
    UnresponsiveDinerConfig instance = newInstance(toggleRepositoryProvider.get());
    Config_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
    return instance;
  }

  public static UnresponsiveDinerConfig_Factory create(
      Provider<IToggleRepository> toggleRepositoryProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    // Captures the providers only; no dependency is resolved until get().
    return new UnresponsiveDinerConfig_Factory(toggleRepositoryProvider, toggleDataStoreProvider);
  }

  /**
   * Skips member injection, so the returned config has no toggle data store set by this path.
   */
  public static UnresponsiveDinerConfig newInstance(IToggleRepository toggleRepository) {
    return new UnresponsiveDinerConfig(toggleRepository);
  }
}
