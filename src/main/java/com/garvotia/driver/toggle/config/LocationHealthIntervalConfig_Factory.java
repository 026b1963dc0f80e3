/*
 * Dagger factory that builds LocationHealthIntervalConfig by constructing it with the toggle
 * repository and then setting its feature-toggle data store through the shared
 * Config_MembersInjector helper.
 */
package com.garvotia.driver.toggle.config;

import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LocationHealthIntervalConfig_Factory implements Factory<LocationHealthIntervalConfig> {
  /**
   * Resolved on each get() to supply the repository the config is constructed with.
   */
  private final Provider<IToggleRepository> repositoryProvider;

  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public LocationHealthIntervalConfig_Factory(Provider<IToggleRepository> repositoryProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.repositoryProvider = repositoryProvider;
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  @Override
  public LocationHealthIntervalConfig get() {
    // The data store cannot be set until this object exists, which is why injection follows
    // construction.
    LocationHealthIntervalConfig instance = newInstance(repositoryProvider.get());
    Config_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
    return instance;
  }

  public static LocationHealthIntervalConfig_Factory create(
      Provider<IToggleRepository> repositoryProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new LocationHealthIntervalConfig_Factory(repositoryProvider, toggleDataStoreProvider);
  }

  /**
   * Constructs without the data-store step, so callers must inject members themselves.
   */
  public static LocationHealthIntervalConfig newInstance(IToggleRepository repository) {
    return new LocationHealthIntervalConfig(repository);
  }
}
