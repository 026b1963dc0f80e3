/*
 * Injects the feature-toggle data store into an existing CurrentToUConfig by calling
 * Config_MembersInjector's static helper with the store from its provider; DriverProperties is a
 * constructor argument and is not set here.
 */
package com.garvotia.driver.toggle.config;

import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class CurrentToUConfig_MembersInjector implements MembersInjector<CurrentToUConfig> {
  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public CurrentToUConfig_MembersInjector(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  public static MembersInjector<CurrentToUConfig> create(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new CurrentToUConfig_MembersInjector(toggleDataStoreProvider);
  }

  @Override
  public void injectMembers(CurrentToUConfig instance) {
    // The provider is queried on each call, not cached by this class.
    Config_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
  }
}
