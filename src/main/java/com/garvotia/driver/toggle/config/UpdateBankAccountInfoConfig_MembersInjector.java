/*
 * Sets the FeatureToggleDataStore on an existing UpdateBankAccountInfoConfig through Dagger's
 * MembersInjector interface, using a provider stored at construction and read per injection.
 */
package com.garvotia.driver.toggle.config;

import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class UpdateBankAccountInfoConfig_MembersInjector implements MembersInjector<UpdateBankAccountInfoConfig> {
  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public UpdateBankAccountInfoConfig_MembersInjector(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  /**
   * Wraps the constructor; the provider is not consulted here.
   */
  public static MembersInjector<UpdateBankAccountInfoConfig> create(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new UpdateBankAccountInfoConfig_MembersInjector(toggleDataStoreProvider);
  }

  @Override
  public void injectMembers(UpdateBankAccountInfoConfig instance) {
    // Each injection calls get() on the provider again, and the shared Config_MembersInjector
    // helper, also used by the factory, does the assignment.
    Config_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
  }
}
