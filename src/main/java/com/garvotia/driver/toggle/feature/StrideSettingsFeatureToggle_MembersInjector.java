/*
 * Dagger members injector for StrideSettingsFeatureToggle. It holds one FeatureToggleDataStore
 * provider, reads it on each injectMembers call, and passes that store with the instance to
 * FeatureToggle_MembersInjector.injectSetToggleDataStore.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class StrideSettingsFeatureToggle_MembersInjector implements MembersInjector<StrideSettingsFeatureToggle> {
  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public StrideSettingsFeatureToggle_MembersInjector(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  public static MembersInjector<StrideSettingsFeatureToggle> create(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new StrideSettingsFeatureToggle_MembersInjector(toggleDataStoreProvider);
  }

  @Override
  public void injectMembers(StrideSettingsFeatureToggle instance) {
    // Constructor arguments are not supplied here, so the instance must already be built with its
    // repository and filter.
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
  }
}
