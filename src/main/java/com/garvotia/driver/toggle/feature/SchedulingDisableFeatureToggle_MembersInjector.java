/*
 * Dagger members injector for SchedulingDisableFeatureToggle. It stores one FeatureToggleDataStore
 * provider and, on each injectMembers call, fetches a store and forwards it with the instance to
 * FeatureToggle_MembersInjector.injectSetToggleDataStore.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SchedulingDisableFeatureToggle_MembersInjector implements MembersInjector<SchedulingDisableFeatureToggle> {
  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public SchedulingDisableFeatureToggle_MembersInjector(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  public static MembersInjector<SchedulingDisableFeatureToggle> create(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new SchedulingDisableFeatureToggle_MembersInjector(toggleDataStoreProvider);
  }

  @Override
  public void injectMembers(SchedulingDisableFeatureToggle instance) {
    // The BuildFeatureFilter plays no part here; only the store passes through this injector, on
    // every call.
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
  }
}
