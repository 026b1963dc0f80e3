/*
 * Fills the toggle data store on an EnableMessageCenterToggle built outside the factory. It needs
 * only the store provider, because the ContentfulContentToggle is passed to the constructor and is
 * not injected here.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnableMessageCenterToggle_MembersInjector implements MembersInjector<EnableMessageCenterToggle> {
  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public EnableMessageCenterToggle_MembersInjector(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  public static MembersInjector<EnableMessageCenterToggle> create(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new EnableMessageCenterToggle_MembersInjector(toggleDataStoreProvider);
  }

  @Override
  public void injectMembers(EnableMessageCenterToggle instance) {
    // Reads the provider anew for every instance it injects.
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
  }
}
