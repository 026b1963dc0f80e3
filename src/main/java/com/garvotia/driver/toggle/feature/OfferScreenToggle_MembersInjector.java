/*
 * Gives an already constructed OfferScreenToggle its feature toggle data store, as a Dagger
 * MembersInjector mirroring the second step of the matching factory.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OfferScreenToggle_MembersInjector implements MembersInjector<OfferScreenToggle> {
  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public OfferScreenToggle_MembersInjector(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  @Override
  public void injectMembers(OfferScreenToggle instance) {
    // Resolves the data store per call and delegates to FeatureToggle_MembersInjector, the same
    // call the factory's get() makes.
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
  }

  public static MembersInjector<OfferScreenToggle> create(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new OfferScreenToggle_MembersInjector(toggleDataStoreProvider);
  }
}
