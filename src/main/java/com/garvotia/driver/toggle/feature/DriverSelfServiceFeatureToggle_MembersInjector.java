/*
 * Gives an existing DriverSelfServiceFeatureToggle its FeatureToggleDataStore, the dependency that
 * the constructor does not take and that the factory also injects after construction.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class DriverSelfServiceFeatureToggle_MembersInjector implements MembersInjector<DriverSelfServiceFeatureToggle> {
  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public DriverSelfServiceFeatureToggle_MembersInjector(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  @Override
  public void injectMembers(DriverSelfServiceFeatureToggle instance) {
    // Reads the provider once per call, so the store injected is whatever the provider returns at
    // that time.
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
  }

  public static MembersInjector<DriverSelfServiceFeatureToggle> create(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new DriverSelfServiceFeatureToggle_MembersInjector(toggleDataStoreProvider);
  }
}
