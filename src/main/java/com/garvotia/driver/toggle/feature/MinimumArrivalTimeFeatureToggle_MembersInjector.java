/*
 * Adds the feature toggle data store to a MinimumArrivalTimeFeatureToggle built elsewhere, as a
 * Dagger MembersInjector performing the same post-construction step that the matching factory runs
 * in get().
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MinimumArrivalTimeFeatureToggle_MembersInjector implements MembersInjector<MinimumArrivalTimeFeatureToggle> {
  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public MinimumArrivalTimeFeatureToggle_MembersInjector(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  @Override
  public void injectMembers(MinimumArrivalTimeFeatureToggle instance) {
    // The provider is asked for the data store on every call, and the call goes through
    // FeatureToggle_MembersInjector so it matches what the factory does.
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
  }

  public static MembersInjector<MinimumArrivalTimeFeatureToggle> create(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new MinimumArrivalTimeFeatureToggle_MembersInjector(toggleDataStoreProvider);
  }
}
