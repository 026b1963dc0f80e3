/*
 * Sets the toggle data store on a DinerIdentityToggle that already exists. It implements Dagger's
 * MembersInjector by forwarding to the FeatureToggle setter injector with a store from its
 * provider.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DinerIdentityToggle_MembersInjector implements MembersInjector<DinerIdentityToggle> {
  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public DinerIdentityToggle_MembersInjector(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  @Override
  public void injectMembers(DinerIdentityToggle instance) {
    // The provider is asked here, once per call, not when the injector is created.
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
  }

  public static MembersInjector<DinerIdentityToggle> create(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new DinerIdentityToggle_MembersInjector(toggleDataStoreProvider);
  }
}
