/*
 * Injects the feature-toggle data store into an ArrivalDwellConfig that is already built, by
 * reading its provider and passing the result to Config_MembersInjector's static helper.
 */
package com.garvotia.driver.toggle.config;

import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ArrivalDwellConfig_MembersInjector implements MembersInjector<ArrivalDwellConfig> {
  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public ArrivalDwellConfig_MembersInjector(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  public static MembersInjector<ArrivalDwellConfig> create(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new ArrivalDwellConfig_MembersInjector(toggleDataStoreProvider);
  }

  @Override
  public void injectMembers(ArrivalDwellConfig instance) {
    // Calling this again replaces the store set earlier, because the setter simply overwrites the
    // field.
    Config_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
  }
}
