/*
 * Supplies the FeatureToggleDataStore to an UnresponsiveDinerFeatureToggle built outside the
 * factory. injectMembers performs the same step that the factory's get performs right after
 * construction.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnresponsiveDinerFeatureToggle_MembersInjector implements MembersInjector<UnresponsiveDinerFeatureToggle> {
  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public UnresponsiveDinerFeatureToggle_MembersInjector(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  public static MembersInjector<UnresponsiveDinerFeatureToggle> create(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new UnresponsiveDinerFeatureToggle_MembersInjector(toggleDataStoreProvider);
  }

  @Override
  public void injectMembers(UnresponsiveDinerFeatureToggle instance) {
    // If the provider throws, the exception propagates and injectSetToggleDataStore is not reached
    // for this instance.
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
  }
}
