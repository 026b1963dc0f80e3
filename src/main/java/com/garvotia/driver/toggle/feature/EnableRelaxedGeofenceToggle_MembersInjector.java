/*
 * Sets the data store on a relaxed-geofence toggle that already exists, such as one built by the
 * factory's newInstance. Each injectMembers call takes one data store from the provider and passes
 * it to the shared FeatureToggle_MembersInjector helper, which calls setToggleDataStore on the
 * instance.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class EnableRelaxedGeofenceToggle_MembersInjector implements MembersInjector<EnableRelaxedGeofenceToggle> {
  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public EnableRelaxedGeofenceToggle_MembersInjector(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  public static MembersInjector<EnableRelaxedGeofenceToggle> create(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new EnableRelaxedGeofenceToggle_MembersInjector(toggleDataStoreProvider);
  }

  @Override
  public void injectMembers(EnableRelaxedGeofenceToggle instance) {
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
  }
}
