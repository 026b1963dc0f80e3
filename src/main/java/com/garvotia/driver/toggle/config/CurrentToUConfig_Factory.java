/*
 * Creates CurrentToUConfig objects. The toggle repository and DriverProperties go into the
 * constructor, then Config_MembersInjector sets the feature-toggle data store on the new instance
 * before get() returns it.
 */
package com.garvotia.driver.toggle.config;

import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.model.DriverProperties;
import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CurrentToUConfig_Factory implements Factory<CurrentToUConfig> {
  private final Provider<IToggleRepository> toggleRepositoryProvider;

  /**
   * Source of the driver's accepted terms-of-use version, which hasAcceptedLastKnownToU compares
   * with the toggle.
   */
  private final Provider<DriverProperties> driverPropertiesProvider;

  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public CurrentToUConfig_Factory(Provider<IToggleRepository> toggleRepositoryProvider,
      Provider<DriverProperties> driverPropertiesProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.toggleRepositoryProvider = toggleRepositoryProvider;
    this.driverPropertiesProvider = driverPropertiesProvider;
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  @Override
  public CurrentToUConfig get() {
    // A new config is made on every call, but it only holds the DriverProperties object, so the
    // version is read when hasAcceptedLastKnownToU runs, not here.
    CurrentToUConfig instance = newInstance(toggleRepositoryProvider.get(), driverPropertiesProvider.get());
    Config_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
    return instance;
  }

  public static CurrentToUConfig_Factory create(
      Provider<IToggleRepository> toggleRepositoryProvider,
      Provider<DriverProperties> driverPropertiesProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new CurrentToUConfig_Factory(toggleRepositoryProvider, driverPropertiesProvider, toggleDataStoreProvider);
  }

  /**
   * Constructs the config without setting the data store.
   */
  public static CurrentToUConfig newInstance(IToggleRepository toggleRepository,
      DriverProperties driverProperties) {
    return new CurrentToUConfig(toggleRepository, driverProperties);
  }
}
