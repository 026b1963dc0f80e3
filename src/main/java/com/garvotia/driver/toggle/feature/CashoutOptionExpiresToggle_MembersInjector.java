/*
 * Attaches the feature toggle data store to a CashoutOptionExpiresToggle built elsewhere, via the
 * shared FeatureToggle injector. The app data store is not handled here; it arrives only through
 * the constructor.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class CashoutOptionExpiresToggle_MembersInjector
    implements MembersInjector<CashoutOptionExpiresToggle> {
  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public CashoutOptionExpiresToggle_MembersInjector(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  public static MembersInjector<CashoutOptionExpiresToggle> create(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new CashoutOptionExpiresToggle_MembersInjector(toggleDataStoreProvider);
  }

  @Override
  public void injectMembers(CashoutOptionExpiresToggle instance) {
    // Fetches from the provider on each call, one fetch per injected instance.
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
  }
}
