/*
 * Completes a DriverAttributionEventsMinCreatedAtThresholdConfig that already exists by setting
 * its feature-toggle data store; the repository is not touched here because it only enters through
 * the constructor.
 */
package com.garvotia.driver.toggle.config;

import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class DriverAttributionEventsMinCreatedAtThresholdConfig_MembersInjector implements MembersInjector<DriverAttributionEventsMinCreatedAtThresholdConfig> {
  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public DriverAttributionEventsMinCreatedAtThresholdConfig_MembersInjector(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  public static MembersInjector<DriverAttributionEventsMinCreatedAtThresholdConfig> create(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new DriverAttributionEventsMinCreatedAtThresholdConfig_MembersInjector(toggleDataStoreProvider);
  }

  @Override
  public void injectMembers(DriverAttributionEventsMinCreatedAtThresholdConfig instance) {
    // Delegates to the helper shared by the config types here, so the setting logic lives in one
    // place and matches what the factory does after construction.
    Config_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
  }
}
