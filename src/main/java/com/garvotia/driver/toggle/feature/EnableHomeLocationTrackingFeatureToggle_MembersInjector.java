/*
 * Sets the toggle data store on an EnableHomeLocationTrackingFeatureToggle that was created
 * elsewhere. It relies on the FeatureToggle setter injector that the factory also calls, so the
 * store is set identically whichever path built the toggle.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnableHomeLocationTrackingFeatureToggle_MembersInjector implements MembersInjector<EnableHomeLocationTrackingFeatureToggle> {
  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public EnableHomeLocationTrackingFeatureToggle_MembersInjector(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  public static MembersInjector<EnableHomeLocationTrackingFeatureToggle> create(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new EnableHomeLocationTrackingFeatureToggle_MembersInjector(toggleDataStoreProvider);
  }

  @Override
  public void injectMembers(EnableHomeLocationTrackingFeatureToggle instance) {
    // Pulls a store from the provider on each injection, so two calls may set different objects
    // unless the provider is scoped.
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
  }
}
