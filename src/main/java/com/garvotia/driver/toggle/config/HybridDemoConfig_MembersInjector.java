/*
 * Injects the feature-toggle data store into a HybridDemoConfig that already exists, for objects
 * built through newInstance or other direct construction rather than get().
 */
package com.garvotia.driver.toggle.config;

import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class HybridDemoConfig_MembersInjector implements MembersInjector<HybridDemoConfig> {
  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public HybridDemoConfig_MembersInjector(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  public static MembersInjector<HybridDemoConfig> create(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new HybridDemoConfig_MembersInjector(toggleDataStoreProvider);
  }

  @Override
  public void injectMembers(HybridDemoConfig instance) {
    // Same helper call the factory makes after construction, with the store fetched from the
    // provider each time.
    Config_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
  }
}
