/*
 * Sets the toggle data store on a DisableOnboardingFeatureToggle made elsewhere; the repository
 * and filter stay as the constructor set them.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DisableOnboardingFeatureToggle_MembersInjector implements MembersInjector<DisableOnboardingFeatureToggle> {
  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public DisableOnboardingFeatureToggle_MembersInjector(Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  public static MembersInjector<DisableOnboardingFeatureToggle> create(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new DisableOnboardingFeatureToggle_MembersInjector(toggleDataStoreProvider);
  }

  @Override
  public void injectMembers(DisableOnboardingFeatureToggle instance) {
    // Pulls a fresh value from the provider on every injection and passes it through the shared
    // FeatureToggle_MembersInjector helper.
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
  }
}
