/*
 * Sets the data store on a hybrid tax-info toggle that already exists, for example one built by
 * the factory's newInstance. injectMembers takes one data store per call from the stored provider
 * and passes it to FeatureToggle_MembersInjector's static helper, which calls setToggleDataStore.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class HybridTaxInfoFeatureToggle_MembersInjector implements MembersInjector<HybridTaxInfoFeatureToggle> {
  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public HybridTaxInfoFeatureToggle_MembersInjector(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  public static MembersInjector<HybridTaxInfoFeatureToggle> create(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new HybridTaxInfoFeatureToggle_MembersInjector(toggleDataStoreProvider);
  }

  @Override
  public void injectMembers(HybridTaxInfoFeatureToggle instance) {
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
  }
}
