/*
 * Injects just the toggle data store into a DisableTaplyticsFeatureToggle that has already been
 * constructed, taking the store from a Provider.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DisableTaplyticsFeatureToggle_MembersInjector implements MembersInjector<DisableTaplyticsFeatureToggle> {
  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public DisableTaplyticsFeatureToggle_MembersInjector(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  public static MembersInjector<DisableTaplyticsFeatureToggle> create(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new DisableTaplyticsFeatureToggle_MembersInjector(toggleDataStoreProvider);
  }

  @Override
  public void injectMembers(DisableTaplyticsFeatureToggle instance) {
    // The provider is asked at each call, and a null provider given to the constructor fails here
    // rather than earlier, with a NullPointerException.
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
  }
}
