/*
 * Dagger factory that builds GroceryEducationConfig in two ordered steps: constructor injection of
 * the toggle repository, then setter injection of the feature-toggle data store via
 * Config_MembersInjector.
 */
package com.garvotia.driver.toggle.config;

import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GroceryEducationConfig_Factory implements Factory<GroceryEducationConfig> {
  private final Provider<IToggleRepository> toggleRepositoryProvider;

  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public GroceryEducationConfig_Factory(Provider<IToggleRepository> toggleRepositoryProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    // Providers are stored, not resolved, so the repository and data store are looked up only when
    // get() runs.
    this.toggleRepositoryProvider = toggleRepositoryProvider;
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  @Override
  public GroceryEducationConfig get() {
    GroceryEducationConfig instance = newInstance(toggleRepositoryProvider.get());
    // Without this step the returned config would have no data store set.
    Config_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
    return instance;
  }

  public static GroceryEducationConfig_Factory create(
      Provider<IToggleRepository> toggleRepositoryProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new GroceryEducationConfig_Factory(toggleRepositoryProvider, toggleDataStoreProvider);
  }

  /**
   * Used by get(); direct callers must inject the data store themselves.
   */
  public static GroceryEducationConfig newInstance(IToggleRepository toggleRepository) {
    return new GroceryEducationConfig(toggleRepository);
  }
}
