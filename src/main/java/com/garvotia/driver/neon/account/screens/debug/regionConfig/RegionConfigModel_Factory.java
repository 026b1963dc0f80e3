/*
 * Assembles a RegionConfigModel from a DriverService, a LogoutHelper, an IToggleRepository, a
 * FeatureToggleDataStore and an AppDataStore. The constructor and create only store the five
 * providers, and nothing is resolved until get fetches all of them and passes them to newInstance.
 * The FeatureToggleDataStore is the featuretoggle package type that FeatureToggleModel_Factory
 * also consumes.
 */
package com.garvotia.driver.neon.account.screens.debug.regionConfig;

import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.helpers.LogoutHelper;
import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;
import com.garvotia.driver.preferences.AppDataStore;
import com.garvotia.services.domain.driver.DriverService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RegionConfigModel_Factory implements Factory<RegionConfigModel> {
  /**
   * The fields hold providers rather than values, so every get call resolves each dependency
   * again.
   */
  private final Provider<DriverService> driverServiceProvider;
  private final Provider<LogoutHelper> logoutHelperProvider;
  private final Provider<IToggleRepository> toggleRepositoryProvider;
  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;
  private final Provider<AppDataStore> dataStoreProvider;

  /**
   * No provider is checked here; a null one fails only later, with a NullPointerException when get
   * calls it.
   */
  public RegionConfigModel_Factory(Provider<DriverService> driverServiceProvider,
      Provider<LogoutHelper> logoutHelperProvider,
      Provider<IToggleRepository> toggleRepositoryProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider,
      Provider<AppDataStore> dataStoreProvider) {
    this.driverServiceProvider = driverServiceProvider;
    this.logoutHelperProvider = logoutHelperProvider;
    this.toggleRepositoryProvider = toggleRepositoryProvider;
    this.toggleDataStoreProvider = toggleDataStoreProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public RegionConfigModel get() {
    // Arguments are evaluated left to right, so the driver service is fetched first and the app
    // data store last; an exception from any provider stops the remaining lookups and no model is
    // created.
    return newInstance(driverServiceProvider.get(), logoutHelperProvider.get(), toggleRepositoryProvider.get(), toggleDataStoreProvider.get(), dataStoreProvider.get());
  }

  public static RegionConfigModel_Factory create(Provider<DriverService> driverServiceProvider,
      Provider<LogoutHelper> logoutHelperProvider,
      Provider<IToggleRepository> toggleRepositoryProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider,
      Provider<AppDataStore> dataStoreProvider) {
    return new RegionConfigModel_Factory(driverServiceProvider, logoutHelperProvider, toggleRepositoryProvider, toggleDataStoreProvider, dataStoreProvider);
  }

  /**
   * Parameters map by position onto the RegionConfigModel constructor, and nothing is validated,
   * so null values are passed straight through to it.
   */
  public static RegionConfigModel newInstance(DriverService driverService,
      LogoutHelper logoutHelper, IToggleRepository toggleRepository,
      FeatureToggleDataStore toggleDataStore, AppDataStore dataStore) {
    return new RegionConfigModel(driverService, logoutHelper, toggleRepository, toggleDataStore, dataStore);
  }
}
