/*
 * Sets the dependency fields of an existing CropPhotoViewModel from stored providers. It can set
 * them all at once through injectMembers or one at a time through the public static inject
 * methods. injectMembers asks each provider for a value on every call and writes the values in a
 * fixed order, with no checks between steps. CropPhotoViewModel_Factory calls the same static
 * setters after it constructs a model, so both paths share the same field writes.
 */
package com.garvotia.driver.neon.photo.data;

import com.garvotia.driver.analytics.AlertAnalyticsHelper;
import com.garvotia.driver.driver.network.DriverCache;
import com.garvotia.driver.model.DriverProperties;
import com.garvotia.driver.preferences.AppDataStore;
import com.garvotia.services.domain.driver.IDriverService;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class CropPhotoViewModel_MembersInjector implements MembersInjector<CropPhotoViewModel> {
  private final Provider<DriverProperties> driverPropertiesProvider;

  private final Provider<DriverCache> driverCacheProvider;

  private final Provider<AppDataStore> appDataStoreProvider;

  private final Provider<IDriverService> driverServiceProvider;

  private final Provider<AlertAnalyticsHelper> alertAnalyticsHelperProvider;

  public CropPhotoViewModel_MembersInjector(Provider<DriverProperties> driverPropertiesProvider,
      Provider<DriverCache> driverCacheProvider, Provider<AppDataStore> appDataStoreProvider,
      Provider<IDriverService> driverServiceProvider,
      Provider<AlertAnalyticsHelper> alertAnalyticsHelperProvider) {
    this.driverPropertiesProvider = driverPropertiesProvider;
    this.driverCacheProvider = driverCacheProvider;
    this.appDataStoreProvider = appDataStoreProvider;
    this.driverServiceProvider = driverServiceProvider;
    this.alertAnalyticsHelperProvider = alertAnalyticsHelperProvider;
  }

  public static MembersInjector<CropPhotoViewModel> create(
      Provider<DriverProperties> driverPropertiesProvider,
      Provider<DriverCache> driverCacheProvider, Provider<AppDataStore> appDataStoreProvider,
      Provider<IDriverService> driverServiceProvider,
      Provider<AlertAnalyticsHelper> alertAnalyticsHelperProvider) {
    return new CropPhotoViewModel_MembersInjector(driverPropertiesProvider, driverCacheProvider, appDataStoreProvider, driverServiceProvider, alertAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(CropPhotoViewModel instance) {
    // Each provider's get runs once per injectMembers call. If one throws, the fields before it
    // are already set and the rest keep their earlier values.
    injectDriverProperties(instance, driverPropertiesProvider.get());
    injectDriverCache(instance, driverCacheProvider.get());
    injectAppDataStore(instance, appDataStoreProvider.get());
    injectDriverService(instance, driverServiceProvider.get());
    injectAlertAnalyticsHelper(instance, alertAnalyticsHelperProvider.get());
  }

  /**
   * Injects a value to the {@code driverProperties} property.
   */
  public static void injectDriverProperties(CropPhotoViewModel instance,
      DriverProperties driverProperties) {
    // Each setter writes directly to a non-private field of the model and replaces any earlier
    // value, so calling injectMembers twice replaces all five fields.
    instance.driverProperties = driverProperties;
  }

  /**
   * Injects a value to the {@code driverCache} property.
   */
  public static void injectDriverCache(CropPhotoViewModel instance, DriverCache driverCache) {
    instance.driverCache = driverCache;
  }

  /**
   * Injects a value to the {@code appDataStore} property.
   */
  public static void injectAppDataStore(CropPhotoViewModel instance, AppDataStore appDataStore) {
    instance.appDataStore = appDataStore;
  }

  /**
   * Injects a value to the {@code driverService} property.
   */
  public static void injectDriverService(CropPhotoViewModel instance,
      IDriverService driverService) {
    // The service is taken by its interface type, so any implementation the provider returns is
    // accepted.
    instance.driverService = driverService;
  }

  /**
   * Injects a value to the {@code alertAnalyticsHelper} property.
   */
  public static void injectAlertAnalyticsHelper(CropPhotoViewModel instance,
      AlertAnalyticsHelper alertAnalyticsHelper) {
    instance.alertAnalyticsHelper = alertAnalyticsHelper;
  }
}
