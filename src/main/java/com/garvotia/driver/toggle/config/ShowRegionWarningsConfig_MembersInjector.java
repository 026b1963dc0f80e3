/*
 * Fills in the FeatureToggleDataStore of a ShowRegionWarningsConfig that has already been built,
 * through Dagger's MembersInjector interface; it keeps a provider and reads it only when
 * injectMembers runs.
 */
package com.garvotia.driver.toggle.config;

import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ShowRegionWarningsConfig_MembersInjector implements MembersInjector<ShowRegionWarningsConfig> {
  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public ShowRegionWarningsConfig_MembersInjector(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  public static MembersInjector<ShowRegionWarningsConfig> create(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new ShowRegionWarningsConfig_MembersInjector(toggleDataStoreProvider);
  }

  @Override
  public void injectMembers(ShowRegionWarningsConfig instance) {
    // The store is fetched from the provider on every call, and the assignment itself goes through
    // the shared Config_MembersInjector helper, as in the other config injectors.
    Config_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
  }
}
