/*
 * Performs member injection for AccountViolationFeatureToggle. injectMembers asks its provider for
 * a data store on every call and passes it, with the instance, to the FeatureToggle setter
 * injector.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountViolationFeatureToggle_MembersInjector implements MembersInjector<AccountViolationFeatureToggle> {
  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public AccountViolationFeatureToggle_MembersInjector(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  /**
   * Meant for toggles built elsewhere; instances made by the factory's get already go through this
   * same step.
   */
  @Override
  public void injectMembers(AccountViolationFeatureToggle instance) {
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
  }

  public static MembersInjector<AccountViolationFeatureToggle> create(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new AccountViolationFeatureToggle_MembersInjector(toggleDataStoreProvider);
  }
}
