/*
 * Sets the toggle data store on an existing EnableHeartbeatAlarms by delegating to
 * FeatureToggle_MembersInjector.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class EnableHeartbeatAlarms_MembersInjector implements MembersInjector<EnableHeartbeatAlarms> {
  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public EnableHeartbeatAlarms_MembersInjector(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  @Override
  public void injectMembers(EnableHeartbeatAlarms instance) {
    // Takes a value from the provider at each call instead of storing one.
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
  }

  public static MembersInjector<EnableHeartbeatAlarms> create(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new EnableHeartbeatAlarms_MembersInjector(toggleDataStoreProvider);
  }
}
