/*
 * Injects the feature toggle data store into an existing LegacyEarningsActivityToggle as a Dagger
 * MembersInjector, repeating the second stage of the matching factory's get() for objects built
 * elsewhere.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LegacyEarningsActivityToggle_MembersInjector implements MembersInjector<LegacyEarningsActivityToggle> {
  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public LegacyEarningsActivityToggle_MembersInjector(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  @Override
  public void injectMembers(LegacyEarningsActivityToggle instance) {
    // The data store is resolved from its provider at each call and handed to
    // FeatureToggle_MembersInjector, the same helper the factory uses.
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
  }

  public static MembersInjector<LegacyEarningsActivityToggle> create(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new LegacyEarningsActivityToggle_MembersInjector(toggleDataStoreProvider);
  }
}
