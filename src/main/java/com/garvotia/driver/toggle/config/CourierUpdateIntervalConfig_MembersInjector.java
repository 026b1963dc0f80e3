/*
 * Sets only the feature-toggle data store on an existing CourierUpdateIntervalConfig; the
 * AppDataStore it also depends on is a constructor argument and is not touched here.
 */
package com.garvotia.driver.toggle.config;

import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class CourierUpdateIntervalConfig_MembersInjector implements MembersInjector<CourierUpdateIntervalConfig> {
  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public CourierUpdateIntervalConfig_MembersInjector(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  public static MembersInjector<CourierUpdateIntervalConfig> create(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new CourierUpdateIntervalConfig_MembersInjector(toggleDataStoreProvider);
  }

  @Override
  public void injectMembers(CourierUpdateIntervalConfig instance) {
    // Delegates to Config_MembersInjector, so the assignment goes through
    // Config.setToggleDataStore.
    Config_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
  }
}
