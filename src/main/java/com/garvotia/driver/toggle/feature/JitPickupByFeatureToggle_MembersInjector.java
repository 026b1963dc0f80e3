/*
 * Hands the feature toggle data store to an already built JitPickupByFeatureToggle as a Dagger
 * MembersInjector, for instances that were not created through the matching factory.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JitPickupByFeatureToggle_MembersInjector implements MembersInjector<JitPickupByFeatureToggle> {
  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public JitPickupByFeatureToggle_MembersInjector(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  @Override
  public void injectMembers(JitPickupByFeatureToggle instance) {
    // Fetches the data store on every call and delegates to the shared
    // FeatureToggle_MembersInjector helper, which the factory's get() also uses.
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
  }

  public static MembersInjector<JitPickupByFeatureToggle> create(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new JitPickupByFeatureToggle_MembersInjector(toggleDataStoreProvider);
  }
}
