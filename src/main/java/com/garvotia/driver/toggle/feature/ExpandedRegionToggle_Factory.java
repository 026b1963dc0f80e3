/*
 * Builds the expanded-region toggle in two steps: get() takes the toggle repository and feature
 * filter from their providers and calls the constructor, then sets a data store from the third
 * provider through setToggleDataStore. create() and the constructor only store the three
 * providers, so nothing is fetched until get() is called. Each get() call fetches once from each
 * provider.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ExpandedRegionToggle_Factory implements Factory<ExpandedRegionToggle> {
  private final Provider<IToggleRepository> toggleRepositoryProvider;

  private final Provider<DefaultFeatureFilter> featureFilterProvider;

  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public ExpandedRegionToggle_Factory(Provider<IToggleRepository> toggleRepositoryProvider,
      Provider<DefaultFeatureFilter> featureFilterProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.toggleRepositoryProvider = toggleRepositoryProvider;
    this.featureFilterProvider = featureFilterProvider;
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  @Override
  public ExpandedRegionToggle get() {
    ExpandedRegionToggle instance = newInstance(toggleRepositoryProvider.get(), featureFilterProvider.get());
    // The data store is set after construction because it is assigned through a setter; skipping
    // this line would hand back a toggle whose data store was never assigned.
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
    return instance;
  }

  public static ExpandedRegionToggle_Factory create(
      Provider<IToggleRepository> toggleRepositoryProvider,
      Provider<DefaultFeatureFilter> featureFilterProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new ExpandedRegionToggle_Factory(toggleRepositoryProvider, featureFilterProvider, toggleDataStoreProvider);
  }

  /**
   * Constructor call only; callers using it directly must inject the data store themselves.
   */
  public static ExpandedRegionToggle newInstance(IToggleRepository toggleRepository,
      DefaultFeatureFilter featureFilter) {
    return new ExpandedRegionToggle(toggleRepository, featureFilter);
  }
}
