/*
 * Sets the toggle data store on an existing EmergencyLevelTwoToggle through
 * FeatureToggle_MembersInjector, the same routine its factory uses after construction.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class EmergencyLevelTwoToggle_MembersInjector implements MembersInjector<EmergencyLevelTwoToggle> {
  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public EmergencyLevelTwoToggle_MembersInjector(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  @Override
  public void injectMembers(EmergencyLevelTwoToggle instance) {
    // A new value is read from the provider on every call.
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
  }

  public static MembersInjector<EmergencyLevelTwoToggle> create(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new EmergencyLevelTwoToggle_MembersInjector(toggleDataStoreProvider);
  }
}
