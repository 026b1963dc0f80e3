/*
 * Supplies a ShowTurbotaxInviteFeatureToggle that already exists with its FeatureToggleDataStore.
 * create only wraps the provider, and each injectMembers call takes a store from it and hands both
 * to FeatureToggle_MembersInjector.injectSetToggleDataStore.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShowTurbotaxInviteFeatureToggle_MembersInjector
        implements MembersInjector<ShowTurbotaxInviteFeatureToggle> {
  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public ShowTurbotaxInviteFeatureToggle_MembersInjector(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  public static MembersInjector<ShowTurbotaxInviteFeatureToggle> create(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new ShowTurbotaxInviteFeatureToggle_MembersInjector(toggleDataStoreProvider);
  }

  @Override
  public void injectMembers(ShowTurbotaxInviteFeatureToggle instance) {
    // The provider is asked again on every call, so whether two toggles share one store depends on
    // how that provider is bound.
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
  }
}
