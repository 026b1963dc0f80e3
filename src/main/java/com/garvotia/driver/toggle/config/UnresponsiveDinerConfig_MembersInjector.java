/*
 * Supplies the FeatureToggleDataStore to an existing UnresponsiveDinerConfig through Dagger's
 * MembersInjector interface, reading the stored provider once per injection.
 */
package com.garvotia.driver.toggle.config;

import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class UnresponsiveDinerConfig_MembersInjector implements MembersInjector<UnresponsiveDinerConfig> {
  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public UnresponsiveDinerConfig_MembersInjector(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  /**
   * Wraps the constructor; the provider is untouched until injectMembers runs.
   */
  public static MembersInjector<UnresponsiveDinerConfig> create(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new UnresponsiveDinerConfig_MembersInjector(toggleDataStoreProvider);
  }

  @Override
  public void injectMembers(UnresponsiveDinerConfig instance) {
    // Delegates the assignment to the shared Config_MembersInjector helper, the same call the
    // factory makes.
    Config_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
  }
}
