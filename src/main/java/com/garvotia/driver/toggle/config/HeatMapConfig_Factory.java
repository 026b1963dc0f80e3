/*
 * Dagger factory that creates HeatMapConfig objects by passing the toggle repository to the
 * constructor and then setting the feature-toggle data store through the shared
 * Config_MembersInjector helper.
 */
package com.garvotia.driver.toggle.config;

import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HeatMapConfig_Factory implements Factory<HeatMapConfig> {
  private final Provider<IToggleRepository> toggleRepositoryProvider;

  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public HeatMapConfig_Factory(Provider<IToggleRepository> toggleRepositoryProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.toggleRepositoryProvider = toggleRepositoryProvider;
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  @Override
  public HeatMapConfig get() {
    // The setter step has to follow construction, since it needs the object to apply the store to.
    HeatMapConfig instance = newInstance(toggleRepositoryProvider.get());
    Config_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
    return instance;
  }

  /**
   * Providers are held here and resolved on each get().
   */
  public static HeatMapConfig_Factory create(
      Provider<IToggleRepository> toggleRepositoryProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new HeatMapConfig_Factory(toggleRepositoryProvider, toggleDataStoreProvider);
  }

  /**
   * Objects from this method lack the data store until members are injected.
   */
  public static HeatMapConfig newInstance(IToggleRepository repository) {
    return new HeatMapConfig(repository);
  }
}
