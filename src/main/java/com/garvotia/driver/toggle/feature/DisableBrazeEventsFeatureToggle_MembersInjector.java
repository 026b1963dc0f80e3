/*
 * Injects the FeatureToggleDataStore into a toggle that already exists, mirroring the second step
 * of the matching factory's get().
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class DisableBrazeEventsFeatureToggle_MembersInjector implements MembersInjector<DisableBrazeEventsFeatureToggle> {
  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public DisableBrazeEventsFeatureToggle_MembersInjector(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  @Override
  public void injectMembers(DisableBrazeEventsFeatureToggle instance) {
    // A fresh store is requested from the provider on each call; the instance is not checked for
    // null here and goes straight into the injection call.
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
  }

  public static MembersInjector<DisableBrazeEventsFeatureToggle> create(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new DisableBrazeEventsFeatureToggle_MembersInjector(toggleDataStoreProvider);
  }
}
