/*
 * Gives an EmergencyLevelThreeToggle that is already constructed its toggle data store, passing
 * the work to FeatureToggle_MembersInjector.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class EmergencyLevelThreeToggle_MembersInjector implements MembersInjector<EmergencyLevelThreeToggle> {
  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public EmergencyLevelThreeToggle_MembersInjector(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  @Override
  public void injectMembers(EmergencyLevelThreeToggle instance) {
    // The provider is queried at injection time, not when this injector is created.
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
  }

  public static MembersInjector<EmergencyLevelThreeToggle> create(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new EmergencyLevelThreeToggle_MembersInjector(toggleDataStoreProvider);
  }
}
