/*
 * Completes an already constructed HarassmentPolicyVersionConfig by setting its feature-toggle
 * data store, the same second step the factory applies right after its constructor call.
 */
package com.garvotia.driver.toggle.config;

import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class HarassmentPolicyVersionConfig_MembersInjector implements MembersInjector<HarassmentPolicyVersionConfig> {
  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public HarassmentPolicyVersionConfig_MembersInjector(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  public static MembersInjector<HarassmentPolicyVersionConfig> create(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new HarassmentPolicyVersionConfig_MembersInjector(toggleDataStoreProvider);
  }

  @Override
  public void injectMembers(HarassmentPolicyVersionConfig instance) {
    // Each call asks the provider for a store and passes it to the helper shared by the config
    // types here.
    Config_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
  }
}
