/*
 * Injects the toggle data store into an existing EmergencyLevelOneToggle by calling
 * FeatureToggle_MembersInjector with a value from its single provider.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class EmergencyLevelOneToggle_MembersInjector implements MembersInjector<EmergencyLevelOneToggle> {
  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public EmergencyLevelOneToggle_MembersInjector(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  @Override
  public void injectMembers(EmergencyLevelOneToggle instance) {
    // Each call takes a new value from the provider, so the result depends on how that provider is
    // bound.
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
  }

  public static MembersInjector<EmergencyLevelOneToggle> create(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new EmergencyLevelOneToggle_MembersInjector(toggleDataStoreProvider);
  }
}
