/*
 * Sets the feature toggle data store on an existing BundledOrdersHideAddressInfoFeatureToggle, for
 * objects whose construction happens outside this class. The setter call itself is delegated to
 * the shared FeatureToggle injector.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class BundledOrdersHideAddressInfoFeatureToggle_MembersInjector
    implements MembersInjector<BundledOrdersHideAddressInfoFeatureToggle> {
  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public BundledOrdersHideAddressInfoFeatureToggle_MembersInjector(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  public static MembersInjector<BundledOrdersHideAddressInfoFeatureToggle> create(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new BundledOrdersHideAddressInfoFeatureToggle_MembersInjector(toggleDataStoreProvider);
  }

  @Override
  public void injectMembers(BundledOrdersHideAddressInfoFeatureToggle instance) {
    // The provider is queried each time this runs, not once when the injector is made.
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
  }
}
