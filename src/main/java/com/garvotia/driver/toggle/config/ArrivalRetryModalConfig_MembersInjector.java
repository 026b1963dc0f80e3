/*
 * Supplies the feature-toggle data store to an ArrivalRetryModalConfig whose constructor has
 * already run, routing the assignment through Config_MembersInjector.injectSetToggleDataStore.
 */
package com.garvotia.driver.toggle.config;

import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ArrivalRetryModalConfig_MembersInjector implements MembersInjector<ArrivalRetryModalConfig> {
  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public ArrivalRetryModalConfig_MembersInjector(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  public static MembersInjector<ArrivalRetryModalConfig> create(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new ArrivalRetryModalConfig_MembersInjector(toggleDataStoreProvider);
  }

  @Override
  public void injectMembers(ArrivalRetryModalConfig instance) {
    // Only the data store is set here; the toggle repository must already have been passed to the
    // constructor.
    Config_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
  }
}
