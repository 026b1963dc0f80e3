/*
 * Dagger members injector for ShowUpdateAddressFeatureToggle. It holds a FeatureToggleDataStore
 * provider and, whenever injectMembers runs, forwards a freshly fetched store and the given
 * instance to FeatureToggle_MembersInjector.injectSetToggleDataStore.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ShowUpdateAddressFeatureToggle_MembersInjector implements MembersInjector<ShowUpdateAddressFeatureToggle> {
  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public ShowUpdateAddressFeatureToggle_MembersInjector(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  public static MembersInjector<ShowUpdateAddressFeatureToggle> create(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new ShowUpdateAddressFeatureToggle_MembersInjector(toggleDataStoreProvider);
  }

  @Override
  public void injectMembers(ShowUpdateAddressFeatureToggle instance) {
    // Mirrors the store step of the matching factory's get, for instances built outside that
    // factory.
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
  }
}
