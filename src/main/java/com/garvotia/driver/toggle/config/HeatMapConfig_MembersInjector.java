/*
 * Sets the feature-toggle data store on a HeatMapConfig that was constructed outside the factory's
 * get(), which otherwise performs this step itself.
 */
package com.garvotia.driver.toggle.config;

import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class HeatMapConfig_MembersInjector implements MembersInjector<HeatMapConfig> {
  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public HeatMapConfig_MembersInjector(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  public static MembersInjector<HeatMapConfig> create(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new HeatMapConfig_MembersInjector(toggleDataStoreProvider);
  }

  @Override
  public void injectMembers(HeatMapConfig instance) {
    // Delegates to Config_MembersInjector so both injection paths share one implementation; the
    // provider is queried on every call.
    Config_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
  }
}
