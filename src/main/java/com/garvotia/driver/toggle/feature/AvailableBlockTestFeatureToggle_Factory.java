/*
 * Dagger factory for AvailableBlockTestFeatureToggle. get() pulls a repository and a
 * DefaultFeatureFilter and builds the toggle with them. It then pulls the FeatureToggleDataStore
 * and sets it through FeatureToggle_MembersInjector. The providers are queried on every call.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AvailableBlockTestFeatureToggle_Factory implements Factory {
  /**
   * Stored as raw Provider types, so the casts in get() are the only type checks.
   */
  private final Provider toggleRepositoryProvider;
  private final Provider defaultFeatureFilterProvider;
  private final Provider toggleDataStoreProvider;

  public AvailableBlockTestFeatureToggle_Factory(Provider toggleRepositoryProvider,
      Provider defaultFeatureFilterProvider, Provider toggleDataStoreProvider) {
    this.toggleRepositoryProvider = toggleRepositoryProvider;
    this.defaultFeatureFilterProvider = defaultFeatureFilterProvider;
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  @Override
  public AvailableBlockTestFeatureToggle get() {
    // The data store is fetched only after construction. If the repository or filter provider
    // throws, the data store provider is never asked.
    AvailableBlockTestFeatureToggle instance = newInstance((IToggleRepository) toggleRepositoryProvider.get(), (DefaultFeatureFilter) defaultFeatureFilterProvider.get());
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, (FeatureToggleDataStore) toggleDataStoreProvider.get());
    return instance;
  }

  public static AvailableBlockTestFeatureToggle_Factory create(Provider toggleRepositoryProvider, Provider defaultFeatureFilterProvider, Provider toggleDataStoreProvider) {
    return new AvailableBlockTestFeatureToggle_Factory(toggleRepositoryProvider, defaultFeatureFilterProvider, toggleDataStoreProvider);
  }

  /**
   * Constructor-only path; the returned toggle has no data store set.
   */
  public static AvailableBlockTestFeatureToggle newInstance(IToggleRepository toggleRepository, DefaultFeatureFilter defaultFeatureFilter) {
    return new AvailableBlockTestFeatureToggle(toggleRepository, defaultFeatureFilter);
  }
}
