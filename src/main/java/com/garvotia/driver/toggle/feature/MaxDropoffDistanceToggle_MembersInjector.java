/*
 * Completes an existing MaxDropoffDistanceToggle by injecting the feature toggle data store, as a
 * Dagger MembersInjector matching the second step of the factory's get().
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MaxDropoffDistanceToggle_MembersInjector implements MembersInjector<MaxDropoffDistanceToggle> {
  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public MaxDropoffDistanceToggle_MembersInjector(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  @Override
  public void injectMembers(MaxDropoffDistanceToggle instance) {
    // Each call fetches the data store again from the provider and delegates the assignment to
    // FeatureToggle_MembersInjector, the helper the factory's get() also calls.
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
  }

  public static MembersInjector<MaxDropoffDistanceToggle> create(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new MaxDropoffDistanceToggle_MembersInjector(toggleDataStoreProvider);
  }
}
