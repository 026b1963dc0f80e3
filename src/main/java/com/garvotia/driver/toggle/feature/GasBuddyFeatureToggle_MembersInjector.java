/*
 * Sets the data store on an instance of its toggle type that already exists, such as one from the
 * factory's newInstance. Each injectMembers call takes one data store from the provider and passes
 * it to FeatureToggle_MembersInjector, which calls setToggleDataStore.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class GasBuddyFeatureToggle_MembersInjector implements MembersInjector<GasBuddyFeatureToggle> {
  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public GasBuddyFeatureToggle_MembersInjector(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  public static MembersInjector<GasBuddyFeatureToggle> create(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new GasBuddyFeatureToggle_MembersInjector(toggleDataStoreProvider);
  }

  @Override
  public void injectMembers(GasBuddyFeatureToggle instance) {
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
  }
}
