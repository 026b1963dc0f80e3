/*
 * Dagger factory for RestaurantWithoutBorders that combines constructor and member injection. get
 * calls newInstance with an IToggleRepository and a DefaultFeatureFilter, then supplies a
 * FeatureToggleDataStore through FeatureToggle_MembersInjector.injectSetToggleDataStore, and
 * returns the result. create and the public constructor only capture the three providers, and no
 * provider is queried until get runs.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RestaurantWithoutBorders_Factory implements Factory<RestaurantWithoutBorders> {
  private final Provider<IToggleRepository> toggleRepositoryProvider;

  private final Provider<DefaultFeatureFilter> featureFilterProvider;

  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public RestaurantWithoutBorders_Factory(Provider<IToggleRepository> toggleRepositoryProvider,
      Provider<DefaultFeatureFilter> featureFilterProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.toggleRepositoryProvider = toggleRepositoryProvider;
    this.featureFilterProvider = featureFilterProvider;
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  @Override
  public RestaurantWithoutBorders get() {
    // Repository and filter are fetched before the store, and the store step needs the constructed
    // object, so these two lines cannot swap.
    RestaurantWithoutBorders instance = newInstance(toggleRepositoryProvider.get(), featureFilterProvider.get());
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
    return instance;
  }

  public static RestaurantWithoutBorders_Factory create(
      Provider<IToggleRepository> toggleRepositoryProvider,
      Provider<DefaultFeatureFilter> featureFilterProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new RestaurantWithoutBorders_Factory(toggleRepositoryProvider, featureFilterProvider, toggleDataStoreProvider);
  }

  /**
   * Takes plain values rather than providers and performs no store injection; only get adds that
   * step.
   */
  public static RestaurantWithoutBorders newInstance(IToggleRepository toggleRepository,
      DefaultFeatureFilter featureFilter) {
    return new RestaurantWithoutBorders(toggleRepository, featureFilter);
  }
}
