/*
 * Builds a fully wired CropPhotoViewModel on each get call. It constructs the model with its
 * no-argument constructor, then fills its dependency fields through the static setters of
 * CropPhotoViewModel_MembersInjector. The providers are held for the life of the factory and each
 * is asked for a value on every get, so whether instances are shared depends on how those
 * providers are scoped. The constructor and create build the same factory. newInstance gives a
 * bare model with no fields set.
 */
package com.garvotia.driver.neon.photo.data;

import com.garvotia.driver.analytics.AlertAnalyticsHelper;
import com.garvotia.driver.driver.network.DriverCache;
import com.garvotia.driver.model.DriverProperties;
import com.garvotia.driver.preferences.AppDataStore;
import com.garvotia.services.domain.driver.IDriverService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CropPhotoViewModel_Factory implements Factory<CropPhotoViewModel> {
  private final Provider<DriverProperties> driverPropertiesProvider;

  private final Provider<DriverCache> driverCacheProvider;

  private final Provider<AppDataStore> appDataStoreProvider;

  private final Provider<IDriverService> driverServiceProvider;

  private final Provider<AlertAnalyticsHelper> alertAnalyticsHelperProvider;

  public CropPhotoViewModel_Factory(Provider<DriverProperties> driverPropertiesProvider,
      Provider<DriverCache> driverCacheProvider, Provider<AppDataStore> appDataStoreProvider,
      Provider<IDriverService> driverServiceProvider,
      Provider<AlertAnalyticsHelper> alertAnalyticsHelperProvider) {
    this.driverPropertiesProvider = driverPropertiesProvider;
    this.driverCacheProvider = driverCacheProvider;
    this.appDataStoreProvider = appDataStoreProvider;
    this.driverServiceProvider = driverServiceProvider;
    this.alertAnalyticsHelperProvider = alertAnalyticsHelperProvider;
  }

  @Override
  public CropPhotoViewModel get() {
    // Fields are injected only after construction, so the model's constructor cannot rely on any
    // of the five injected fields.
    CropPhotoViewModel instance = newInstance();
    CropPhotoViewModel_MembersInjector.injectDriverProperties(instance, driverPropertiesProvider.get());
    CropPhotoViewModel_MembersInjector.injectDriverCache(instance, driverCacheProvider.get());
    CropPhotoViewModel_MembersInjector.injectAppDataStore(instance, appDataStoreProvider.get());
    CropPhotoViewModel_MembersInjector.injectDriverService(instance, driverServiceProvider.get());
    CropPhotoViewModel_MembersInjector.injectAlertAnalyticsHelper(instance, alertAnalyticsHelperProvider.get());
    return instance;
  }

  public static CropPhotoViewModel_Factory create(
      Provider<DriverProperties> driverPropertiesProvider,
      Provider<DriverCache> driverCacheProvider, Provider<AppDataStore> appDataStoreProvider,
      Provider<IDriverService> driverServiceProvider,
      Provider<AlertAnalyticsHelper> alertAnalyticsHelperProvider) {
    return new CropPhotoViewModel_Factory(driverPropertiesProvider, driverCacheProvider, appDataStoreProvider, driverServiceProvider, alertAnalyticsHelperProvider);
  }

  /**
   * Returns a model whose injected fields are still unset. A caller that uses it directly must
   * inject the members itself.
   */
  public static CropPhotoViewModel newInstance() {
    return new CropPhotoViewModel();
  }
}
