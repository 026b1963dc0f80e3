/*
 * Sets the toggle data store on a DriverIncentiveProgramToggle that already exists. It reuses the
 * FeatureToggle setter injector, so a toggle built here or by the factory receives its store the
 * same way.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DriverIncentiveProgramToggle_MembersInjector implements MembersInjector<DriverIncentiveProgramToggle> {
  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public DriverIncentiveProgramToggle_MembersInjector(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  public static MembersInjector<DriverIncentiveProgramToggle> create(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new DriverIncentiveProgramToggle_MembersInjector(toggleDataStoreProvider);
  }

  @Override
  public void injectMembers(DriverIncentiveProgramToggle instance) {
    // Asks the provider each time, so repeated injection may give different stores unless the
    // provider is scoped.
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
  }
}
