/*
 * Supplies the FeatureToggleDataStore to an existing ProgramLevelDisableFeatureToggle, the same
 * step that its factory runs right after construction.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProgramLevelDisableFeatureToggle_MembersInjector implements MembersInjector<ProgramLevelDisableFeatureToggle> {
  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public ProgramLevelDisableFeatureToggle_MembersInjector(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  public static MembersInjector<ProgramLevelDisableFeatureToggle> create(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new ProgramLevelDisableFeatureToggle_MembersInjector(toggleDataStoreProvider);
  }

  @Override
  public void injectMembers(ProgramLevelDisableFeatureToggle instance) {
    // Leaves the build filter and repository untouched, since they come only from the constructor;
    // this method sets the data store alone, through the FeatureToggle helper.
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
  }
}
