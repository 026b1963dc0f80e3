/*
 * Supplies the feature toggle data store to an InitialSNPOrderTutorialFeatureToggle that already
 * exists, as a Dagger MembersInjector. It performs the same post-construction step that the
 * matching factory runs inside get().
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InitialSNPOrderTutorialFeatureToggle_MembersInjector implements MembersInjector<InitialSNPOrderTutorialFeatureToggle> {
  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public InitialSNPOrderTutorialFeatureToggle_MembersInjector(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  @Override
  public void injectMembers(InitialSNPOrderTutorialFeatureToggle instance) {
    // The provider is queried again on each call, and the assignment itself is delegated to
    // FeatureToggle_MembersInjector, the same call the factory uses.
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
  }

  public static MembersInjector<InitialSNPOrderTutorialFeatureToggle> create(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new InitialSNPOrderTutorialFeatureToggle_MembersInjector(toggleDataStoreProvider);
  }
}
