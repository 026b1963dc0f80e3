/*
 * Injects the feature-toggle data store into an EmergencyBannerConfig built elsewhere, completing
 * the same second step the factory runs after its constructor call.
 */
package com.garvotia.driver.toggle.config;

import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class EmergencyBannerConfig_MembersInjector implements MembersInjector<EmergencyBannerConfig> {
  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public EmergencyBannerConfig_MembersInjector(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  public static MembersInjector<EmergencyBannerConfig> create(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new EmergencyBannerConfig_MembersInjector(toggleDataStoreProvider);
  }

  @Override
  public void injectMembers(EmergencyBannerConfig instance) {
    // The store comes from the provider at the time of each call and is set through the shared
    // config helper.
    Config_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
  }
}
