/*
 * Produces ArrivalDwellConfig objects in two steps that must stay in this order: construct with
 * the toggle repository, which also reads the class's ConfigAnnotation name, then set the
 * feature-toggle data store through Config_MembersInjector.
 */
package com.garvotia.driver.toggle.config;

import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ArrivalDwellConfig_Factory implements Factory<ArrivalDwellConfig> {
  private final Provider<IToggleRepository> toggleRepositoryProvider;

  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public ArrivalDwellConfig_Factory(Provider<IToggleRepository> toggleRepositoryProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.toggleRepositoryProvider = toggleRepositoryProvider;
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  @Override
  public ArrivalDwellConfig get() {
    // If ArrivalDwellConfig has no ConfigAnnotation, the Config constructor throws
    // IllegalArgumentException here, before the data store provider is ever asked.
    ArrivalDwellConfig instance = newInstance(toggleRepositoryProvider.get());
    Config_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
    return instance;
  }

  /**
   * Only wraps the two providers without calling them; nothing is fetched until get().
   */
  public static ArrivalDwellConfig_Factory create(
      Provider<IToggleRepository> toggleRepositoryProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new ArrivalDwellConfig_Factory(toggleRepositoryProvider, toggleDataStoreProvider);
  }

  public static ArrivalDwellConfig newInstance(IToggleRepository toggleRepository) {
    return new ArrivalDwellConfig(toggleRepository);
  }
}
