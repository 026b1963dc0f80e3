/*
 * Supplies the FeatureToggleDataStore to a DisableArrivalDwell that was constructed elsewhere,
 * using the same injection call the factory makes after construction.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class DisableArrivalDwell_MembersInjector implements MembersInjector<DisableArrivalDwell> {
  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public DisableArrivalDwell_MembersInjector(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  @Override
  public void injectMembers(DisableArrivalDwell instance) {
    // The provider is read on every call, so injecting the same instance twice fetches the store
    // again and repeats the injection.
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
  }

  public static MembersInjector<DisableArrivalDwell> create(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new DisableArrivalDwell_MembersInjector(toggleDataStoreProvider);
  }
}
