/*
 * Sets the toggle data store on a RemoveCustomerCareNumberFeatureToggle that was not built by the
 * factory. It calls the shared FeatureToggle_MembersInjector helper, so the result matches what
 * the factory's get() produces.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RemoveCustomerCareNumberFeatureToggle_MembersInjector implements MembersInjector<RemoveCustomerCareNumberFeatureToggle> {
  /**
   * Not resolved at construction. The store is fetched each time injectMembers runs.
   */
  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public RemoveCustomerCareNumberFeatureToggle_MembersInjector(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  public static MembersInjector<RemoveCustomerCareNumberFeatureToggle> create(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new RemoveCustomerCareNumberFeatureToggle_MembersInjector(toggleDataStoreProvider);
  }

  /**
   * Changes only the data store on the given toggle and leaves its constructor-supplied repository
   * and filter as they were.
   */
  @Override
  public void injectMembers(RemoveCustomerCareNumberFeatureToggle instance) {
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
  }
}
