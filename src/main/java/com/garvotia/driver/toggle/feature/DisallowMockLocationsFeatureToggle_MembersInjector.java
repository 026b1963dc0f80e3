/*
 * Fills the toggle data store on a DisallowMockLocationsFeatureToggle that was built elsewhere. It
 * calls the same FeatureToggle setter injector the factory uses, so both routes set the store the
 * same way.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DisallowMockLocationsFeatureToggle_MembersInjector implements MembersInjector<DisallowMockLocationsFeatureToggle> {
  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public DisallowMockLocationsFeatureToggle_MembersInjector(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  public static MembersInjector<DisallowMockLocationsFeatureToggle> create(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new DisallowMockLocationsFeatureToggle_MembersInjector(toggleDataStoreProvider);
  }

  @Override
  public void injectMembers(DisallowMockLocationsFeatureToggle instance) {
    // Reads the provider again on every call instead of holding one store, so a scoped provider
    // decides whether the instances share it.
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
  }
}
