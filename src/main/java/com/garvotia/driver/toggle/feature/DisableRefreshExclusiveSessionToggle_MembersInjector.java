/*
 * Injects the FeatureToggleDataStore into a DisableRefreshExclusiveSessionToggle that already
 * exists, using the same helper the factory calls right after it constructs one.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class DisableRefreshExclusiveSessionToggle_MembersInjector implements MembersInjector<DisableRefreshExclusiveSessionToggle> {
  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public DisableRefreshExclusiveSessionToggle_MembersInjector(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  @Override
  public void injectMembers(DisableRefreshExclusiveSessionToggle instance) {
    // The store is fetched from the provider each time this runs, and the instance is passed on
    // without a null check.
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
  }

  public static MembersInjector<DisableRefreshExclusiveSessionToggle> create(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new DisableRefreshExclusiveSessionToggle_MembersInjector(toggleDataStoreProvider);
  }
}
