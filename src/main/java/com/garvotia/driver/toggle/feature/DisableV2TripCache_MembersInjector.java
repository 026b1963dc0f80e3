/*
 * Injects the FeatureToggleDataStore into a DisableV2TripCache built elsewhere, repeating the
 * second half of the factory's get().
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class DisableV2TripCache_MembersInjector implements MembersInjector<DisableV2TripCache> {
  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public DisableV2TripCache_MembersInjector(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  @Override
  public void injectMembers(DisableV2TripCache instance) {
    // Each call draws the store from the provider again and hands it to the shared injection
    // helper along with the instance.
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
  }

  public static MembersInjector<DisableV2TripCache> create(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new DisableV2TripCache_MembersInjector(toggleDataStoreProvider);
  }
}
