/*
 * Fills in the toggle data store on an already constructed
 * DisableV2HomeCameraUpdatesFeatureToggle, leaving the repository and filter supplied by its
 * constructor unchanged.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DisableV2HomeCameraUpdatesFeatureToggle_MembersInjector implements MembersInjector<DisableV2HomeCameraUpdatesFeatureToggle> {
  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public DisableV2HomeCameraUpdatesFeatureToggle_MembersInjector(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  public static MembersInjector<DisableV2HomeCameraUpdatesFeatureToggle> create(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new DisableV2HomeCameraUpdatesFeatureToggle_MembersInjector(toggleDataStoreProvider);
  }

  @Override
  public void injectMembers(DisableV2HomeCameraUpdatesFeatureToggle instance) {
    // Every call fetches from the provider again and forwards the value through the shared
    // FeatureToggle_MembersInjector helper, so repeated injection can replace an earlier store.
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
  }
}
