/*
 * Sets the feature toggle data store on a BikeNavigationFeatureToggle that was built elsewhere, by
 * handing the work to the shared FeatureToggle injector.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class BikeNavigationFeatureToggle_MembersInjector
    implements MembersInjector<BikeNavigationFeatureToggle> {
  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public BikeNavigationFeatureToggle_MembersInjector(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  public static MembersInjector<BikeNavigationFeatureToggle> create(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new BikeNavigationFeatureToggle_MembersInjector(toggleDataStoreProvider);
  }

  @Override
  public void injectMembers(BikeNavigationFeatureToggle instance) {
    // The provider is read on every call, so injecting two objects fetches the data store twice
    // rather than once.
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
  }
}
