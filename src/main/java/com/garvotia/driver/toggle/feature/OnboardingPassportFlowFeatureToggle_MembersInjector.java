/*
 * Completes an already constructed OnboardingPassportFlowFeatureToggle by supplying its
 * FeatureToggleDataStore, for instances whose constructor was run elsewhere.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnboardingPassportFlowFeatureToggle_MembersInjector implements MembersInjector<OnboardingPassportFlowFeatureToggle> {
  /**
   * Held unresolved until injectMembers runs, so creating this injector does not fetch a data
   * store.
   */
  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public OnboardingPassportFlowFeatureToggle_MembersInjector(Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  public static MembersInjector<OnboardingPassportFlowFeatureToggle> create(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new OnboardingPassportFlowFeatureToggle_MembersInjector(toggleDataStoreProvider);
  }

  @Override
  public void injectMembers(OnboardingPassportFlowFeatureToggle instance) {
    // Calls get() on every injection and hands the result to the shared FeatureToggle helper; the
    // data store is the only dependency set here.
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
  }
}
