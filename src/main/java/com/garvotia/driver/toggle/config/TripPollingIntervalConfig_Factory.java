/*
 * Builds TripPollingIntervalConfig objects for Dagger in two steps: the constructor receives an
 * IToggleRepository, then the FeatureToggleDataStore is set through Config_MembersInjector. Both
 * dependencies come from providers held in fields and read on each get(), so every call yields a
 * new config object.
 */
package com.garvotia.driver.toggle.config;

import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TripPollingIntervalConfig_Factory
    implements Factory<TripPollingIntervalConfig> {
  private final Provider<IToggleRepository> toggleRepositoryProvider;

  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public TripPollingIntervalConfig_Factory(
      Provider<IToggleRepository> toggleRepositoryProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.toggleRepositoryProvider = toggleRepositoryProvider;
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  @Override
  public TripPollingIntervalConfig get() {
    // Construction has to come first because member injection needs an existing instance; without
    // the next line the data store would stay unset.
    TripPollingIntervalConfig instance = newInstance(toggleRepositoryProvider.get());
    Config_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
    return instance;
  }

  public static TripPollingIntervalConfig_Factory create(
      Provider<IToggleRepository> toggleRepositoryProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    // Only stores the providers; nothing is fetched until get() is called.
    return new TripPollingIntervalConfig_Factory(toggleRepositoryProvider, toggleDataStoreProvider);
  }

  /**
   * Only constructs the object, so a caller using it directly gets a config whose toggle data
   * store has not been injected.
   */
  public static TripPollingIntervalConfig newInstance(IToggleRepository toggleRepository) {
    return new TripPollingIntervalConfig(toggleRepository);
  }
}
