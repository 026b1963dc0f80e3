/*
 * Sets the data store on an expanded-region toggle that already exists, such as one built by the
 * factory's newInstance. Each injectMembers call takes one data store from the provider and passes
 * it to FeatureToggle_MembersInjector's static helper, which calls the setter.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ExpandedRegionToggle_MembersInjector implements MembersInjector<ExpandedRegionToggle> {
  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public ExpandedRegionToggle_MembersInjector(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  public static MembersInjector<ExpandedRegionToggle> create(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new ExpandedRegionToggle_MembersInjector(toggleDataStoreProvider);
  }

  @Override
  public void injectMembers(ExpandedRegionToggle instance) {
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
  }
}
