/*
 * Sets the data store on a stale-location-update toggle that was constructed elsewhere, for
 * example by the factory's newInstance. injectMembers takes one data store per call from the
 * stored provider and passes it to FeatureToggle_MembersInjector, so the setter call is written in
 * one place.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ExcludeStaleLocationUpdates_MembersInjector implements MembersInjector<ExcludeStaleLocationUpdates> {
  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public ExcludeStaleLocationUpdates_MembersInjector(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  public static MembersInjector<ExcludeStaleLocationUpdates> create(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new ExcludeStaleLocationUpdates_MembersInjector(toggleDataStoreProvider);
  }

  @Override
  public void injectMembers(ExcludeStaleLocationUpdates instance) {
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
  }
}
