/*
 * Supplies the toggle data store to a DropoffPhotoHandToDinerPhotoFeatureToggle that already
 * exists, by forwarding to FeatureToggle_MembersInjector.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class DropoffPhotoHandToDinerPhotoFeatureToggle_MembersInjector implements MembersInjector<DropoffPhotoHandToDinerPhotoFeatureToggle> {
  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public DropoffPhotoHandToDinerPhotoFeatureToggle_MembersInjector(Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  @Override
  public void injectMembers(DropoffPhotoHandToDinerPhotoFeatureToggle instance) {
    // The provider is read on each call, so a second injection gives the instance whatever the
    // provider returns that time.
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
  }

  public static MembersInjector<DropoffPhotoHandToDinerPhotoFeatureToggle> create(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new DropoffPhotoHandToDinerPhotoFeatureToggle_MembersInjector(toggleDataStoreProvider);
  }
}
