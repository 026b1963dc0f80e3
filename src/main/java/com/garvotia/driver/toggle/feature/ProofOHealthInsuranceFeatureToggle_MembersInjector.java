/*
 * Injects the FeatureToggleDataStore into a ProofOHealthInsuranceFeatureToggle that already
 * exists, without touching its constructor arguments.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProofOHealthInsuranceFeatureToggle_MembersInjector implements MembersInjector<ProofOHealthInsuranceFeatureToggle> {
  /**
   * Kept as a provider so that the store is resolved at injection time, not when the injector is
   * created.
   */
  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public ProofOHealthInsuranceFeatureToggle_MembersInjector(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  public static MembersInjector<ProofOHealthInsuranceFeatureToggle> create(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new ProofOHealthInsuranceFeatureToggle_MembersInjector(toggleDataStoreProvider);
  }

  @Override
  public void injectMembers(ProofOHealthInsuranceFeatureToggle instance) {
    // Calls get() each time, so separate injections each ask the provider again.
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
  }
}
