/*
 * Sets the toggle data store on a DisableDriveHomeFeatureToggle built elsewhere; its repository
 * and filter stay as the constructor left them.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DisableDriveHomeFeatureToggle_MembersInjector implements MembersInjector<DisableDriveHomeFeatureToggle> {
  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public DisableDriveHomeFeatureToggle_MembersInjector(Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  public static MembersInjector<DisableDriveHomeFeatureToggle> create(Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new DisableDriveHomeFeatureToggle_MembersInjector(toggleDataStoreProvider);
  }

  @Override
  public void injectMembers(DisableDriveHomeFeatureToggle instance) {
    // A store is fetched from the provider on every call, and a null provider given to the
    // constructor only surfaces here as a NullPointerException.
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
  }
}
