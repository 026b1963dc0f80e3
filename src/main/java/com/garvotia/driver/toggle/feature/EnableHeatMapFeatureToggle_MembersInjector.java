/*
 * Fills the toggle data store on an EnableHeatMapFeatureToggle built outside the factory. It calls
 * the same FeatureToggle setter injector as the factory, so both creation paths end with the store
 * set alike.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnableHeatMapFeatureToggle_MembersInjector implements MembersInjector<EnableHeatMapFeatureToggle> {
  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public EnableHeatMapFeatureToggle_MembersInjector(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  public static MembersInjector<EnableHeatMapFeatureToggle> create(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new EnableHeatMapFeatureToggle_MembersInjector(toggleDataStoreProvider);
  }

  @Override
  public void injectMembers(EnableHeatMapFeatureToggle instance) {
    // Fetches from the provider on each call rather than caching one store in this injector.
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
  }
}
