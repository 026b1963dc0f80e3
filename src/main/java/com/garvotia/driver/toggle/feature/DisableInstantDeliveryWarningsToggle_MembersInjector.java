/*
 * Injects only the toggle data store into a DisableInstantDeliveryWarningsToggle that is already
 * constructed; the repository and filter come from its constructor instead.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DisableInstantDeliveryWarningsToggle_MembersInjector implements MembersInjector<DisableInstantDeliveryWarningsToggle> {
  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public DisableInstantDeliveryWarningsToggle_MembersInjector(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  public static MembersInjector<DisableInstantDeliveryWarningsToggle> create(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new DisableInstantDeliveryWarningsToggle_MembersInjector(toggleDataStoreProvider);
  }

  @Override
  public void injectMembers(DisableInstantDeliveryWarningsToggle instance) {
    // Fetches a store from the provider at every call and forwards it through the shared
    // FeatureToggle_MembersInjector helper, so the setting logic for the store sits in that one
    // place.
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
  }
}
