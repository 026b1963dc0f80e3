/*
 * Dagger members injector for ReassignExperimentFeatureToggle that covers only the data store.
 * Each injectMembers call pulls a FeatureToggleDataStore from the held provider and passes it,
 * with the instance, to FeatureToggle_MembersInjector.injectSetToggleDataStore.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ReassignExperimentFeatureToggle_MembersInjector implements MembersInjector<ReassignExperimentFeatureToggle> {
  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public ReassignExperimentFeatureToggle_MembersInjector(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  public static MembersInjector<ReassignExperimentFeatureToggle> create(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new ReassignExperimentFeatureToggle_MembersInjector(toggleDataStoreProvider);
  }

  @Override
  public void injectMembers(ReassignExperimentFeatureToggle instance) {
    // This is the same step the factory's get performs after construction, so an instance built
    // elsewhere ends up wired the same way.
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
  }
}
