/*
 * Injects the FeatureToggleDataStore into an already built UpdateAddressReminderConfig using
 * Dagger's MembersInjector interface and a provider kept from construction.
 */
package com.garvotia.driver.toggle.config;

import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class UpdateAddressReminderConfig_MembersInjector implements MembersInjector<UpdateAddressReminderConfig> {
  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public UpdateAddressReminderConfig_MembersInjector(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  /**
   * The provider is stored, not read, so no data store is obtained until an instance is injected.
   */
  public static MembersInjector<UpdateAddressReminderConfig> create(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new UpdateAddressReminderConfig_MembersInjector(toggleDataStoreProvider);
  }

  @Override
  public void injectMembers(UpdateAddressReminderConfig instance) {
    // Fetches the store anew for this instance and hands it to the shared Config_MembersInjector
    // helper for the assignment.
    Config_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
  }
}
