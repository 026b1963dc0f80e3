/*
 * Sets the toggle data store on an existing UnavailableItemUiFeatureToggle, for instances that
 * were not built through the factory. injectMembers takes the store from the provider on each call
 * and passes it to the setter shared through FeatureToggle_MembersInjector.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class UnavailableItemUiFeatureToggle_MembersInjector implements MembersInjector<UnavailableItemUiFeatureToggle> {
  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public UnavailableItemUiFeatureToggle_MembersInjector(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  @Override
  public void injectMembers(UnavailableItemUiFeatureToggle instance) {
    // Mirrors the injection step in the factory's get.
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
  }

  public static MembersInjector<UnavailableItemUiFeatureToggle> create(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new UnavailableItemUiFeatureToggle_MembersInjector(toggleDataStoreProvider);
  }
}
