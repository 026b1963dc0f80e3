/*
 * Produces UnresponsiveDinerFeatureToggle instances. create wraps providers for the toggle
 * repository, the default feature filter and the FeatureToggleDataStore, and get draws from all
 * three. It builds the toggle with the first two, then passes the store with the finished object
 * to FeatureToggle_MembersInjector.injectSetToggleDataStore. The TakeAPause and Tax1099 factories
 * above use the same two-step shape.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter;

import javax.inject.Provider;

public final class UnresponsiveDinerFeatureToggle_Factory implements Provider<UnresponsiveDinerFeatureToggle> {
  private final Provider<IToggleRepository> toggleRepositoryProvider;

  private final Provider<DefaultFeatureFilter> defaultFeatureFilterProvider;

  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public UnresponsiveDinerFeatureToggle_Factory(
      Provider<IToggleRepository> toggleRepositoryProvider,
      Provider<DefaultFeatureFilter> defaultFeatureFilterProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.toggleRepositoryProvider = toggleRepositoryProvider;
    this.defaultFeatureFilterProvider = defaultFeatureFilterProvider;
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  @Override
  public UnresponsiveDinerFeatureToggle get() {
    // The repository provider is called before the filter provider, in the constructor's parameter
    // order. The store is requested last, after construction, so if the constructor throws, the
    // store is never requested.
    UnresponsiveDinerFeatureToggle instance =
        newInstance(toggleRepositoryProvider.get(), defaultFeatureFilterProvider.get());
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
    return instance;
  }

  public static UnresponsiveDinerFeatureToggle_Factory create(
      Provider<IToggleRepository> toggleRepositoryProvider,
      Provider<DefaultFeatureFilter> defaultFeatureFilterProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new UnresponsiveDinerFeatureToggle_Factory(toggleRepositoryProvider, defaultFeatureFilterProvider, toggleDataStoreProvider);
  }

  /**
   * Calling this directly skips the data store step; only get performs it.
   */
  public static UnresponsiveDinerFeatureToggle newInstance(
      IToggleRepository toggleRepository, DefaultFeatureFilter defaultFeatureFilter) {
    return new UnresponsiveDinerFeatureToggle(toggleRepository, defaultFeatureFilter);
  }
}
