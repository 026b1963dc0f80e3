/*
 * Hands a FeatureToggleDataStore to a TakeAPauseFeatureToggle built elsewhere, through the same
 * FeatureToggle_MembersInjector.injectSetToggleDataStore call that the factory's get makes after
 * construction.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TakeAPauseFeatureToggle_MembersInjector
        implements MembersInjector<TakeAPauseFeatureToggle> {
  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public TakeAPauseFeatureToggle_MembersInjector(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  public static MembersInjector<TakeAPauseFeatureToggle> create(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new TakeAPauseFeatureToggle_MembersInjector(toggleDataStoreProvider);
  }

  @Override
  public void injectMembers(TakeAPauseFeatureToggle instance) {
    // Each call takes a new value from the provider, so injecting one toggle twice passes a store
    // twice.
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
  }

}
