/*
 * Dagger factory for EmergencyBannerConfig that pairs constructor injection of the toggle
 * repository with setter injection of the feature-toggle data store, done in that order inside
 * get().
 */
package com.garvotia.driver.toggle.config;

import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EmergencyBannerConfig_Factory implements Factory<EmergencyBannerConfig> {
  private final Provider<IToggleRepository> toggleRepositoryProvider;

  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public EmergencyBannerConfig_Factory(Provider<IToggleRepository> toggleRepositoryProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.toggleRepositoryProvider = toggleRepositoryProvider;
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  @Override
  public EmergencyBannerConfig get() {
    // Each call constructs a new config; the data store cannot be passed here because it is set
    // only through the member injector.
    EmergencyBannerConfig instance = newInstance(toggleRepositoryProvider.get());
    Config_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
    return instance;
  }

  public static EmergencyBannerConfig_Factory create(
      Provider<IToggleRepository> toggleRepositoryProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new EmergencyBannerConfig_Factory(toggleRepositoryProvider, toggleDataStoreProvider);
  }

  /**
   * Static construction path without the data-store step, for callers that inject members
   * separately.
   */
  public static EmergencyBannerConfig newInstance(IToggleRepository toggleRepository) {
    return new EmergencyBannerConfig(toggleRepository);
  }
}
