/*
 * Fills the toggle data store on a HeatmapTaskLinkFeatureToggle created outside the factory. It
 * uses the same FeatureToggle setter injector as the factory, so both ways of building the toggle
 * set the store identically.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HeatmapTaskLinkFeatureToggle_MembersInjector implements MembersInjector<HeatmapTaskLinkFeatureToggle> {
  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public HeatmapTaskLinkFeatureToggle_MembersInjector(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  public static MembersInjector<HeatmapTaskLinkFeatureToggle> create(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new HeatmapTaskLinkFeatureToggle_MembersInjector(toggleDataStoreProvider);
  }

  @Override
  public void injectMembers(HeatmapTaskLinkFeatureToggle instance) {
    // Calls the provider on every injection, so the store a toggle gets depends on that provider's
    // scope.
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
  }
}
