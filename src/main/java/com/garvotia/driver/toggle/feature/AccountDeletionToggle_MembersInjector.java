/*
 * Sets the toggle data store on an AccountDeletionToggle that has already been built. It acts as
 * that class's Dagger MembersInjector by forwarding to the FeatureToggle setter injector with a
 * store taken from the held provider.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountDeletionToggle_MembersInjector implements MembersInjector<AccountDeletionToggle> {
  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public AccountDeletionToggle_MembersInjector(Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  @Override
  public void injectMembers(AccountDeletionToggle instance) {
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
  }

  /**
   * Wraps the provider without checking it, so a null provider fails only when injectMembers calls
   * get.
   */
  public static MembersInjector<AccountDeletionToggle> create(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new AccountDeletionToggle_MembersInjector(toggleDataStoreProvider);
  }
}
