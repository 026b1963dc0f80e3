/*
 * Builds CourierUpdateIntervalConfig objects from three providers. The toggle repository and the
 * app data store go to the constructor, and the feature-toggle data store is set afterwards
 * through Config_MembersInjector. Unlike the configs built from the repository alone, this one
 * needs an AppDataStore at construction time.
 */
package com.garvotia.driver.toggle.config;

import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;
import com.garvotia.driver.preferences.AppDataStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CourierUpdateIntervalConfig_Factory implements Factory<CourierUpdateIntervalConfig> {
  private final Provider<IToggleRepository> toggleRepositoryProvider;

  /**
   * Dependency specific to this config, passed only through the constructor.
   */
  private final Provider<AppDataStore> appDataStoreProvider;

  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public CourierUpdateIntervalConfig_Factory(Provider<IToggleRepository> toggleRepositoryProvider,
      Provider<AppDataStore> appDataStoreProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.toggleRepositoryProvider = toggleRepositoryProvider;
    this.appDataStoreProvider = appDataStoreProvider;
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  @Override
  public CourierUpdateIntervalConfig get() {
    // Java evaluates the arguments left to right, so the repository provider is read before the
    // app data store provider.
    CourierUpdateIntervalConfig instance = newInstance(toggleRepositoryProvider.get(), appDataStoreProvider.get());
    Config_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
    return instance;
  }

  public static CourierUpdateIntervalConfig_Factory create(
      Provider<IToggleRepository> toggleRepositoryProvider, Provider<AppDataStore> appDataStoreProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new CourierUpdateIntervalConfig_Factory(toggleRepositoryProvider, appDataStoreProvider, toggleDataStoreProvider);
  }

  /**
   * Needs both constructor dependencies but not the feature-toggle data store, which stays unset.
   */
  public static CourierUpdateIntervalConfig newInstance(IToggleRepository toggleRepository,
      AppDataStore appDataStore) {
    return new CourierUpdateIntervalConfig(toggleRepository, appDataStore);
  }
}
