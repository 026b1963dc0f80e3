/*
 * Sets the feature-toggle data store on any Config. Its static injectSetToggleDataStore is the one
 * helper that every per-config factory and injector in this package calls after construction.
 */
package com.garvotia.driver.toggle.config;

import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class Config_MembersInjector implements MembersInjector<Config> {
  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public Config_MembersInjector(Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  public static MembersInjector<Config> create(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new Config_MembersInjector(toggleDataStoreProvider);
  }

  @Override
  public void injectMembers(Config instance) {
    // Fetches the store from the provider on each call and reuses the static helper.
    injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
  }

  public static void injectSetToggleDataStore(Config instance,
      FeatureToggleDataStore toggleDataStore) {
    instance.setToggleDataStore(toggleDataStore);
  }
}
