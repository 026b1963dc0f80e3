/*
 * Sets the FeatureToggleDataStore on an existing TripPollingIntervalConfig through Dagger's
 * MembersInjector interface. The provider is kept from construction and read once per
 * injectMembers call.
 */
package com.garvotia.driver.toggle.config;

import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class TripPollingIntervalConfig_MembersInjector implements MembersInjector<TripPollingIntervalConfig> {
  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public TripPollingIntervalConfig_MembersInjector(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  /**
   * Wraps the constructor; the provider is not read here, only later during injection.
   */
  public static MembersInjector<TripPollingIntervalConfig> create(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new TripPollingIntervalConfig_MembersInjector(toggleDataStoreProvider);
  }

  @Override
  public void injectMembers(TripPollingIntervalConfig instance) {
    // Assignment is delegated to the shared Config_MembersInjector helper, which the factory's
    // get() also calls.
    Config_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
  }
}
