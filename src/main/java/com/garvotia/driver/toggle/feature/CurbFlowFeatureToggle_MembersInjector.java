/*
 * Sets the feature toggle data store on a CurbFlowFeatureToggle built outside its factory,
 * delegating the work to the shared FeatureToggle injector.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class CurbFlowFeatureToggle_MembersInjector
    implements MembersInjector<CurbFlowFeatureToggle> {
  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public CurbFlowFeatureToggle_MembersInjector(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  public static MembersInjector<CurbFlowFeatureToggle> create(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new CurbFlowFeatureToggle_MembersInjector(toggleDataStoreProvider);
  }

  @Override
  public void injectMembers(CurbFlowFeatureToggle instance) {
    // The provider is asked once per call, so repeated injections fetch repeatedly.
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
  }
}
