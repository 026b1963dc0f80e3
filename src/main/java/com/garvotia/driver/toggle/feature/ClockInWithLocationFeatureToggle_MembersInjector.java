/*
 * Injects the feature toggle data store into a ClockInWithLocationFeatureToggle built elsewhere,
 * by passing it to the shared FeatureToggle injector's setter helper.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ClockInWithLocationFeatureToggle_MembersInjector
    implements MembersInjector<ClockInWithLocationFeatureToggle> {
  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public ClockInWithLocationFeatureToggle_MembersInjector(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  public static MembersInjector<ClockInWithLocationFeatureToggle> create(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new ClockInWithLocationFeatureToggle_MembersInjector(toggleDataStoreProvider);
  }

  @Override
  public void injectMembers(ClockInWithLocationFeatureToggle instance) {
    // Each call reads the provider again, so two instances injected in turn lead to two separate
    // fetches.
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
  }
}
