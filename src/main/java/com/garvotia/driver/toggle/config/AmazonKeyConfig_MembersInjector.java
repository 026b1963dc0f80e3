/*
 * Fills the feature-toggle data store into an AmazonKeyConfig built elsewhere; the assignment
 * itself is delegated to Config_MembersInjector, which calls setToggleDataStore.
 */
package com.garvotia.driver.toggle.config;

import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class AmazonKeyConfig_MembersInjector implements MembersInjector<AmazonKeyConfig> {
  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public AmazonKeyConfig_MembersInjector(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  public static MembersInjector<AmazonKeyConfig> create(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new AmazonKeyConfig_MembersInjector(toggleDataStoreProvider);
  }

  @Override
  public void injectMembers(AmazonKeyConfig instance) {
    // The provider is read when injection happens, not when this injector is created.
    Config_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
  }
}
