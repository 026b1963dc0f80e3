/*
 * Injects the toggle data store into a RegionVerificationToggle that was constructed elsewhere. It
 * relies on the same FeatureToggle_MembersInjector helper that the factory calls.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegionVerificationToggle_MembersInjector implements MembersInjector<RegionVerificationToggle> {
  /**
   * Queried on each injectMembers call, so every injection uses the provider's current result.
   */
  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public RegionVerificationToggle_MembersInjector(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  public static MembersInjector<RegionVerificationToggle> create(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new RegionVerificationToggle_MembersInjector(toggleDataStoreProvider);
  }

  /**
   * Only sets the store on the given toggle. Calling it more than once simply hands the setter a
   * new provider result each time.
   */
  @Override
  public void injectMembers(RegionVerificationToggle instance) {
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
  }
}
