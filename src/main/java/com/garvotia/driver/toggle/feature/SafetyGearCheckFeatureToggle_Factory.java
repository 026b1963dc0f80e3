/*
 * Builds SafetyGearCheckFeatureToggle objects through a javax.inject.Provider. Its get() takes a
 * toggle repository and a feature filter from their providers and passes them to the constructor
 * through newInstance. It then sets the toggle data store with FeatureToggle_MembersInjector. The
 * providers are resolved only inside get(), and construction always comes before the store is set.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter;

import javax.inject.Provider;

public final class SafetyGearCheckFeatureToggle_Factory implements Provider<SafetyGearCheckFeatureToggle> {
  private final Provider<IToggleRepository> toggleRepositoryProvider;

  private final Provider<DefaultFeatureFilter> featureFilterProvider;

  /**
   * Not passed to the constructor. It is used afterwards because the store reaches the toggle only
   * through setter injection.
   */
  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public SafetyGearCheckFeatureToggle_Factory(
      Provider<IToggleRepository> toggleRepositoryProvider,
      Provider<DefaultFeatureFilter> featureFilterProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.toggleRepositoryProvider = toggleRepositoryProvider;
    this.featureFilterProvider = featureFilterProvider;
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  /**
   * Calls every provider on each request, so a new toggle is built per call unless the providers
   * return shared objects. A null provider throws a NullPointerException here rather than at
   * factory creation.
   */
  @Override
  public SafetyGearCheckFeatureToggle get() {
    SafetyGearCheckFeatureToggle instance = newInstance(toggleRepositoryProvider.get(), featureFilterProvider.get());
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
    return instance;
  }

  /**
   * Static helper that returns a factory holding the three providers, with no checks on them.
   */
  public static SafetyGearCheckFeatureToggle_Factory create(
      Provider<IToggleRepository> toggleRepositoryProvider,
      Provider<DefaultFeatureFilter> featureFilterProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new SafetyGearCheckFeatureToggle_Factory(toggleRepositoryProvider, featureFilterProvider, toggleDataStoreProvider);
  }

  /**
   * Returns a toggle that still lacks its data store. Callers using this directly must inject the
   * store afterwards, as get() does.
   */
  public static SafetyGearCheckFeatureToggle newInstance(IToggleRepository toggleRepository,
      DefaultFeatureFilter featureFilter) {
    return new SafetyGearCheckFeatureToggle(toggleRepository, featureFilter);
  }
}
