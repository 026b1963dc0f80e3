/*
 * Sets the feature-toggle data store on a DirectToDebitConfig that was built elsewhere, such as
 * through the factory's newInstance, using the same helper the factory calls after construction.
 */
package com.garvotia.driver.toggle.config;

import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class DirectToDebitConfig_MembersInjector implements MembersInjector<DirectToDebitConfig> {
  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public DirectToDebitConfig_MembersInjector(Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  public static MembersInjector<DirectToDebitConfig> create(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new DirectToDebitConfig_MembersInjector(toggleDataStoreProvider);
  }

  @Override
  public void injectMembers(DirectToDebitConfig instance) {
    // toggleDataStoreProvider.get() is called on each injection; whether it returns a shared store
    // depends on its binding.
    Config_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
  }
}
