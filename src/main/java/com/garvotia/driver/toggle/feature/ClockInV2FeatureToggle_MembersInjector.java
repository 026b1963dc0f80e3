/*
 * Serves as the Dagger MembersInjector for ClockInV2FeatureToggle. It sets only the toggle data
 * store, taken from its provider, by calling the FeatureToggle setter injector.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClockInV2FeatureToggle_MembersInjector implements MembersInjector<ClockInV2FeatureToggle> {
  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public ClockInV2FeatureToggle_MembersInjector(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  @Override
  public void injectMembers(ClockInV2FeatureToggle instance) {
    // The provider's get runs on each call, so every injection pulls its own store from the
    // provider.
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
  }

  public static MembersInjector<ClockInV2FeatureToggle> create(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new ClockInV2FeatureToggle_MembersInjector(toggleDataStoreProvider);
  }
}
