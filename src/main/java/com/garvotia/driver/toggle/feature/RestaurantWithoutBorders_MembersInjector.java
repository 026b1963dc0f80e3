/*
 * Dagger members injector for RestaurantWithoutBorders whose only job is the data store.
 * injectMembers takes a FeatureToggleDataStore from the held provider and gives it, with the
 * instance, to FeatureToggle_MembersInjector.injectSetToggleDataStore.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class RestaurantWithoutBorders_MembersInjector implements MembersInjector<RestaurantWithoutBorders> {
  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public RestaurantWithoutBorders_MembersInjector(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  public static MembersInjector<RestaurantWithoutBorders> create(
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new RestaurantWithoutBorders_MembersInjector(toggleDataStoreProvider);
  }

  @Override
  public void injectMembers(RestaurantWithoutBorders instance) {
    // Nothing else on the instance is touched here; the repository and filter arrive only through
    // its constructor.
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
  }
}
