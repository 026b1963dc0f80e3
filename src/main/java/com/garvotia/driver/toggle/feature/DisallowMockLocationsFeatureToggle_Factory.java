/*
 * Supplies DisallowMockLocationsFeatureToggle objects to a Dagger graph. get() pulls a repository
 * and a default filter from their providers and passes them to the constructor through
 * newInstance. It then sets the toggle data store with the setter injector that FeatureToggle
 * shares, and returns the result. Each get() builds a new toggle, though the providers may hand
 * back shared dependencies.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter;

import javax.inject.Provider;

public final class DisallowMockLocationsFeatureToggle_Factory implements Provider<DisallowMockLocationsFeatureToggle> {
  private final Provider<IToggleRepository> toggleRepositoryProvider;

  private final Provider<DefaultFeatureFilter> defaultFeatureFilterProvider;

  /**
   * Kept apart from the two constructor inputs because the data store reaches the toggle through a
   * setter after construction.
   */
  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public DisallowMockLocationsFeatureToggle_Factory(Provider<IToggleRepository> toggleRepositoryProvider,
      Provider<DefaultFeatureFilter> defaultFeatureFilterProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.toggleRepositoryProvider = toggleRepositoryProvider;
    this.defaultFeatureFilterProvider = defaultFeatureFilterProvider;
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  public static DisallowMockLocationsFeatureToggle_Factory create(
      Provider<IToggleRepository> toggleRepositoryProvider,
      Provider<DefaultFeatureFilter> defaultFeatureFilterProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new DisallowMockLocationsFeatureToggle_Factory(toggleRepositoryProvider, defaultFeatureFilterProvider, toggleDataStoreProvider);
  }

  /**
   * Builds the toggle without the data store, so a caller using this alone must inject members
   * before use.
   */
  public static DisallowMockLocationsFeatureToggle newInstance(IToggleRepository toggleRepository,
      DefaultFeatureFilter defaultFilterValue) {
    return new DisallowMockLocationsFeatureToggle(toggleRepository, defaultFilterValue);
  }

  @Override
  public DisallowMockLocationsFeatureToggle get() {
    DisallowMockLocationsFeatureToggle instance = newInstance(toggleRepositoryProvider.get(), defaultFeatureFilterProvider.get());
    // This must follow newInstance, since the setter needs a constructed object.
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
    return instance;
  }
}
