/*
 * Adds the feature-toggle data store to a DropoffPhotosConfig that has already been constructed,
 * for objects that did not come through the factory's get().
 */
package com.garvotia.driver.toggle.config;

import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class DropoffPhotosConfig_MembersInjector implements MembersInjector<DropoffPhotosConfig> {
  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public DropoffPhotosConfig_MembersInjector(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  public static MembersInjector<DropoffPhotosConfig> create(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new DropoffPhotosConfig_MembersInjector(toggleDataStoreProvider);
  }

  @Override
  public void injectMembers(DropoffPhotosConfig instance) {
    // Delegates to Config_MembersInjector, the same call the factory makes, so both paths set the
    // store the same way.
    Config_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
  }
}
