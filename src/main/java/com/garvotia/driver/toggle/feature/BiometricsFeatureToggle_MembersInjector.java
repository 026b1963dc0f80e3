/*
 * Supplies the feature toggle data store to an already constructed BiometricsFeatureToggle,
 * delegating the setter call to the shared FeatureToggle injector.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class BiometricsFeatureToggle_MembersInjector
    implements MembersInjector<BiometricsFeatureToggle> {
  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public BiometricsFeatureToggle_MembersInjector(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  public static MembersInjector<BiometricsFeatureToggle> create(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new BiometricsFeatureToggle_MembersInjector(toggleDataStoreProvider);
  }

  @Override
  public void injectMembers(BiometricsFeatureToggle instance) {
    // Each call asks the provider anew, so every injected object gets whatever the provider
    // returns at that moment.
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
  }
}
