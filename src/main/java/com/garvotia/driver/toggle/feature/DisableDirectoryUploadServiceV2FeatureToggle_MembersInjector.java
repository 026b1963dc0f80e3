/*
 * Sets the toggle data store on a DisableDirectoryUploadServiceV2FeatureToggle that already
 * exists, taking the store from a Provider when injection runs, and leaves everything the
 * constructor set untouched.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DisableDirectoryUploadServiceV2FeatureToggle_MembersInjector implements MembersInjector<DisableDirectoryUploadServiceV2FeatureToggle> {
  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public DisableDirectoryUploadServiceV2FeatureToggle_MembersInjector(Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  public static MembersInjector<DisableDirectoryUploadServiceV2FeatureToggle> create(Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new DisableDirectoryUploadServiceV2FeatureToggle_MembersInjector(toggleDataStoreProvider);
  }

  @Override
  public void injectMembers(DisableDirectoryUploadServiceV2FeatureToggle instance) {
    // Asks the provider for a store on every call, so injecting the same instance twice hands over
    // whatever the provider returns the second time; a null provider passed to the constructor
    // only fails here, with a NullPointerException.
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
  }
}
