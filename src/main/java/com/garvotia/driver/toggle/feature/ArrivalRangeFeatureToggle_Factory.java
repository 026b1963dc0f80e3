/*
 * Dagger factory for ArrivalRangeFeatureToggle, following the same construct-then-inject path as
 * the other toggle factories. The repository, DefaultFeatureFilter and AppDataStore go to the
 * constructor. The FeatureToggleDataStore is set afterwards by FeatureToggle_MembersInjector, so
 * the toggle does not have it during construction.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;
import com.garvotia.driver.preferences.AppDataStore;
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ArrivalRangeFeatureToggle_Factory implements Factory {
  /**
   * The provider fields are raw, so the expected types are enforced only by the casts in get().
   */
  private final Provider toggleRepositoryProvider;
  private final Provider defaultFeatureFilterProvider;
  private final Provider appDataStoreProvider;
  private final Provider toggleDataStoreProvider;

  public ArrivalRangeFeatureToggle_Factory(Provider toggleRepositoryProvider,
      Provider defaultFeatureFilterProvider, Provider appDataStoreProvider,
      Provider toggleDataStoreProvider) {
    this.toggleRepositoryProvider = toggleRepositoryProvider;
    this.defaultFeatureFilterProvider = defaultFeatureFilterProvider;
    this.appDataStoreProvider = appDataStoreProvider;
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  @Override
  public ArrivalRangeFeatureToggle get() {
    // Each call builds a new toggle through newInstance. Whether the dependencies are shared
    // across calls depends on how their providers are bound.
    ArrivalRangeFeatureToggle instance = newInstance((IToggleRepository) toggleRepositoryProvider.get(), (DefaultFeatureFilter) defaultFeatureFilterProvider.get(), (AppDataStore) appDataStoreProvider.get());
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, (FeatureToggleDataStore) toggleDataStoreProvider.get());
    return instance;
  }

  /**
   * The provider order here must match the constructor's parameter order, since both are
   * positional.
   */
  public static ArrivalRangeFeatureToggle_Factory create(Provider toggleRepositoryProvider, Provider defaultFeatureFilterProvider, Provider appDataStoreProvider, Provider toggleDataStoreProvider) {
    return new ArrivalRangeFeatureToggle_Factory(toggleRepositoryProvider, defaultFeatureFilterProvider, appDataStoreProvider, toggleDataStoreProvider);
  }

  /**
   * Leaves the data store unset.
   */
  public static ArrivalRangeFeatureToggle newInstance(IToggleRepository toggleRepository, DefaultFeatureFilter defaultFeatureFilter, AppDataStore appDataStore) {
    return new ArrivalRangeFeatureToggle(toggleRepository, defaultFeatureFilter, appDataStore);
  }
}
