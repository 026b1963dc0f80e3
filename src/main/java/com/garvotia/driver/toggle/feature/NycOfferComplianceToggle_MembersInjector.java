/*
 * Injects the feature toggle data store into an existing NycOfferComplianceToggle as a Dagger
 * MembersInjector, the same step the matching factory applies in get().
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NycOfferComplianceToggle_MembersInjector implements MembersInjector<NycOfferComplianceToggle> {
  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public NycOfferComplianceToggle_MembersInjector(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  @Override
  public void injectMembers(NycOfferComplianceToggle instance) {
    // Resolves the data store anew per call and delegates to the FeatureToggle_MembersInjector
    // helper that the factory also calls.
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
  }

  public static MembersInjector<NycOfferComplianceToggle> create(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new NycOfferComplianceToggle_MembersInjector(toggleDataStoreProvider);
  }
}
