/*
 * Sets the data store on a market-hours toggle that already exists, such as one returned by the
 * factory's newInstance. injectMembers takes one data store per call from the stored provider and
 * passes it to FeatureToggle_MembersInjector's static helper, which calls setToggleDataStore.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class MarketHoursFeatureToggle_MembersInjector implements MembersInjector<MarketHoursFeatureToggle> {
  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public MarketHoursFeatureToggle_MembersInjector(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  public static MembersInjector<MarketHoursFeatureToggle> create(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new MarketHoursFeatureToggle_MembersInjector(toggleDataStoreProvider);
  }

  @Override
  public void injectMembers(MarketHoursFeatureToggle instance) {
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
  }
}
