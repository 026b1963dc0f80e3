/*
 * Dagger factory for DriverAttributionEventsMinCreatedAtThresholdConfig. Its get() constructs the
 * config with the toggle repository and then hands it the feature-toggle data store through
 * Config_MembersInjector, so every object it returns has both dependencies.
 */
package com.garvotia.driver.toggle.config;

import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DriverAttributionEventsMinCreatedAtThresholdConfig_Factory implements Factory<DriverAttributionEventsMinCreatedAtThresholdConfig> {
  private final Provider<IToggleRepository> toggleRepositoryProvider;

  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public DriverAttributionEventsMinCreatedAtThresholdConfig_Factory(
      Provider<IToggleRepository> toggleRepositoryProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.toggleRepositoryProvider = toggleRepositoryProvider;
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  @Override
  public DriverAttributionEventsMinCreatedAtThresholdConfig get() {
    // Each get() call builds a new config object; the repository goes to the constructor, while
    // the data store must wait for the setter step below.
    DriverAttributionEventsMinCreatedAtThresholdConfig instance = newInstance(toggleRepositoryProvider.get());
    Config_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
    return instance;
  }

  public static DriverAttributionEventsMinCreatedAtThresholdConfig_Factory create(
      Provider<IToggleRepository> toggleRepositoryProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new DriverAttributionEventsMinCreatedAtThresholdConfig_Factory(toggleRepositoryProvider, toggleDataStoreProvider);
  }

  /**
   * Static entry for callers that construct directly; they must still inject the data store
   * themselves.
   */
  public static DriverAttributionEventsMinCreatedAtThresholdConfig newInstance(IToggleRepository toggleRepository) {
    return new DriverAttributionEventsMinCreatedAtThresholdConfig(toggleRepository);
  }
}
