/*
 * Sets the data store on a learning-hub-migration toggle that already exists, such as one created
 * by the factory's newInstance. Each injectMembers call takes one data store from the provider and
 * passes it to FeatureToggle_MembersInjector, which calls the instance's setToggleDataStore.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class LearningHubMigrationFeatureToggle_MembersInjector implements MembersInjector<LearningHubMigrationFeatureToggle> {
  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public LearningHubMigrationFeatureToggle_MembersInjector(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  public static MembersInjector<LearningHubMigrationFeatureToggle> create(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new LearningHubMigrationFeatureToggle_MembersInjector(toggleDataStoreProvider);
  }

  @Override
  public void injectMembers(LearningHubMigrationFeatureToggle instance) {
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
  }
}
