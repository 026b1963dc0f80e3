/*
 * Dagger factory that creates an AirplaneModeWarningFeatureToggle from a repository and a
 * DefaultFeatureFilter. It then sets the toggle's FeatureToggleDataStore through the shared
 * FeatureToggle_MembersInjector helper. Each get() asks all three providers again and builds a new
 * toggle.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AirplaneModeWarningFeatureToggle_Factory implements Factory {
  private final Provider toggleRepositoryProvider;
  private final Provider filterProvider;
  private final Provider toggleDataStoreProvider;

  public AirplaneModeWarningFeatureToggle_Factory(Provider toggleRepositoryProvider,
      Provider filterProvider, Provider toggleDataStoreProvider) {
    this.toggleRepositoryProvider = toggleRepositoryProvider;
    this.filterProvider = filterProvider;
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  @Override
  public AirplaneModeWarningFeatureToggle get() {
    // The constructor receives only the repository and the filter. The data store is not a
    // constructor argument, so it is injected right after and is unset during construction.
    AirplaneModeWarningFeatureToggle instance = newInstance((IToggleRepository) toggleRepositoryProvider.get(), (DefaultFeatureFilter) filterProvider.get());
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, (FeatureToggleDataStore) toggleDataStoreProvider.get());
    return instance;
  }

  public static AirplaneModeWarningFeatureToggle_Factory create(Provider toggleRepositoryProvider, Provider filterProvider, Provider toggleDataStoreProvider) {
    return new AirplaneModeWarningFeatureToggle_Factory(toggleRepositoryProvider, filterProvider, toggleDataStoreProvider);
  }

  /**
   * Bypasses the providers; a toggle made here has no data store until a members injector sets it.
   */
  public static AirplaneModeWarningFeatureToggle newInstance(IToggleRepository toggleRepository, DefaultFeatureFilter defaultFeatureFilter) {
    return new AirplaneModeWarningFeatureToggle(toggleRepository, defaultFeatureFilter);
  }
}
