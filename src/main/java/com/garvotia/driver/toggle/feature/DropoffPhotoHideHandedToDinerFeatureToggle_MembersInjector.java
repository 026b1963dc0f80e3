/*
 * Hands the toggle data store to an existing DropoffPhotoHideHandedToDinerFeatureToggle. The work
 * is delegated to FeatureToggle_MembersInjector, which every toggle type in this package also
 * uses.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class DropoffPhotoHideHandedToDinerFeatureToggle_MembersInjector implements MembersInjector<DropoffPhotoHideHandedToDinerFeatureToggle> {
  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public DropoffPhotoHideHandedToDinerFeatureToggle_MembersInjector(Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  @Override
  public void injectMembers(DropoffPhotoHideHandedToDinerFeatureToggle instance) {
    // Reads the provider fresh on each call. The factory's get() does this same injection, so
    // calling both on one object sets the data store twice.
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
  }

  public static MembersInjector<DropoffPhotoHideHandedToDinerFeatureToggle> create(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new DropoffPhotoHideHandedToDinerFeatureToggle_MembersInjector(toggleDataStoreProvider);
  }
}
