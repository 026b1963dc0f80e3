/*
 * Sets the FeatureToggleDataStore on a ComplianceConfig that already exists, using the same
 * Config_MembersInjector helper that the factory calls after construction.
 */
package com.garvotia.driver.toggle.config.compliance;

import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;
import com.garvotia.driver.toggle.config.Config_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ComplianceConfig_MembersInjector implements MembersInjector {
  private final Provider toggleDataStoreProvider;

  public ComplianceConfig_MembersInjector(Provider toggleDataStoreProvider) {
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  public void injectMembers(Object obj) {
    // Untyped entry point from the MembersInjector interface. An argument that is not a
    // ComplianceConfig fails the cast with ClassCastException before anything is injected.
    injectMembers((ComplianceConfig) obj);
  }

  public void injectMembers(ComplianceConfig instance) {
    Config_MembersInjector.injectSetToggleDataStore(instance, (FeatureToggleDataStore) toggleDataStoreProvider.get());
  }

  public static MembersInjector create(Provider toggleDataStoreProvider) {
    return new ComplianceConfig_MembersInjector(toggleDataStoreProvider);
  }
}
