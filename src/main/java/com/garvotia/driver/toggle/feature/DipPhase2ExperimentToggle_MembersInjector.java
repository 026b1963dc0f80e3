/*
 * Injects the feature toggle data store into a DipPhase2ExperimentToggle constructed elsewhere,
 * delegating the setter call to the shared FeatureToggle injector.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class DipPhase2ExperimentToggle_MembersInjector
    implements MembersInjector<DipPhase2ExperimentToggle> {
  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public DipPhase2ExperimentToggle_MembersInjector(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  public static MembersInjector<DipPhase2ExperimentToggle> create(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new DipPhase2ExperimentToggle_MembersInjector(toggleDataStoreProvider);
  }

  @Override
  public void injectMembers(DipPhase2ExperimentToggle instance) {
    // The provider is read on each call, so every injection fetches its own value.
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
  }
}
