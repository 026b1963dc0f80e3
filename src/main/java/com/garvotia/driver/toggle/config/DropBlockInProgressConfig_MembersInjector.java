/*
 * Sets the feature-toggle data store on a DropBlockInProgressConfig that already exists and leaves
 * the repository it was constructed with unchanged; the factory performs the same step after
 * building one.
 */
package com.garvotia.driver.toggle.config;

import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class DropBlockInProgressConfig_MembersInjector implements MembersInjector<DropBlockInProgressConfig> {
  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public DropBlockInProgressConfig_MembersInjector(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  public static MembersInjector<DropBlockInProgressConfig> create(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new DropBlockInProgressConfig_MembersInjector(toggleDataStoreProvider);
  }

  @Override
  public void injectMembers(DropBlockInProgressConfig instance) {
    // The provider is queried on each call and its result passed to the shared helper.
    Config_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
  }
}
