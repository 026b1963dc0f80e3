/*
 * Dagger members injector for RapidSOSFrictionToggle. It holds one FeatureToggleDataStore
 * provider, and each injectMembers call fetches a store from it and hands that store, with the
 * instance, to FeatureToggle_MembersInjector.injectSetToggleDataStore.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class RapidSOSFrictionToggle_MembersInjector implements MembersInjector<RapidSOSFrictionToggle> {
  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public RapidSOSFrictionToggle_MembersInjector(Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  public static MembersInjector<RapidSOSFrictionToggle> create(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new RapidSOSFrictionToggle_MembersInjector(toggleDataStoreProvider);
  }

  @Override
  public void injectMembers(RapidSOSFrictionToggle instance) {
    // The store is fetched at call time, not at construction, so each injection gets whatever the
    // provider yields at that moment.
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
  }
}
