/*
 * Sets the toggle data store on an existing VersionToggle, using the same
 * FeatureToggle_MembersInjector setter that the factory calls after construction. The provider is
 * asked for the store on every injectMembers call.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class VersionToggle_MembersInjector implements MembersInjector<VersionToggle> {
  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public VersionToggle_MembersInjector(Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  @Override
  public void injectMembers(VersionToggle instance) {
    // Only the data store is injected here; the constructor arguments are not touched.
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
  }

  public static MembersInjector<VersionToggle> create(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new VersionToggle_MembersInjector(toggleDataStoreProvider);
  }
}
