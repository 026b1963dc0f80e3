/*
 * Completes an existing Tax1099FeatureToggle by passing a FeatureToggleDataStore from the held
 * provider to FeatureToggle_MembersInjector.injectSetToggleDataStore; create just wraps the
 * provider.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Tax1099FeatureToggle_MembersInjector implements MembersInjector<Tax1099FeatureToggle> {
  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public Tax1099FeatureToggle_MembersInjector(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  public static MembersInjector<Tax1099FeatureToggle> create(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new Tax1099FeatureToggle_MembersInjector(toggleDataStoreProvider);
  }

  @Override
  public void injectMembers(Tax1099FeatureToggle instance) {
    // The store is fetched at injection time, not when the injector is created, so a failing
    // provider fails only here.
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
  }
}
