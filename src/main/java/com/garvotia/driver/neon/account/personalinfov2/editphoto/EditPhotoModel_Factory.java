/*
 * Builds EditPhotoModel instances for Dagger from four providers. The constructor and create only
 * store the providers, so no dependency is resolved until get runs. get then pulls one value from
 * each provider in turn and passes them to newInstance, which calls the model constructor.
 */
package com.garvotia.driver.neon.account.personalinfov2.editphoto;

import com.garvotia.driver.analytics.EditPhotoAnalyticsHelper;
import com.garvotia.driver.helpers.CameraNRHelper;
import com.garvotia.driver.model.DriverProperties;
import com.garvotia.driver.preferences.AppDataStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EditPhotoModel_Factory implements Factory<EditPhotoModel> {
  /**
   * The providers are kept unresolved, so each get call asks all four again and builds a separate
   * EditPhotoModel.
   */
  private final Provider<DriverProperties> driverPropertiesProvider;

  private final Provider<AppDataStore> appDataStoreProvider;

  private final Provider<EditPhotoAnalyticsHelper> analyticsHelperProvider;

  private final Provider<CameraNRHelper> cameraNRHelperProvider;

  public EditPhotoModel_Factory(
      Provider<DriverProperties> driverPropertiesProvider,
      Provider<AppDataStore> appDataStoreProvider,
      Provider<EditPhotoAnalyticsHelper> analyticsHelperProvider,
      Provider<CameraNRHelper> cameraNRHelperProvider) {
    this.driverPropertiesProvider = driverPropertiesProvider;
    this.appDataStoreProvider = appDataStoreProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.cameraNRHelperProvider = cameraNRHelperProvider;
  }

  @Override
  public EditPhotoModel get() {
    // Arguments follow the constructor's order: properties, data store, analytics helper, camera
    // helper. The four types differ, so a reorder fails to compile instead of silently swapping
    // values.
    return newInstance(driverPropertiesProvider.get(), appDataStoreProvider.get(), analyticsHelperProvider.get(), cameraNRHelperProvider.get());
  }

  public static EditPhotoModel_Factory create(
      Provider<DriverProperties> driverPropertiesProvider,
      Provider<AppDataStore> appDataStoreProvider,
      Provider<EditPhotoAnalyticsHelper> analyticsHelperProvider,
      Provider<CameraNRHelper> cameraNRHelperProvider) {
    return new EditPhotoModel_Factory(driverPropertiesProvider, appDataStoreProvider, analyticsHelperProvider, cameraNRHelperProvider);
  }

  /**
   * Lets callers that hold already-resolved dependencies build the model directly, with no
   * providers.
   */
  public static EditPhotoModel newInstance(DriverProperties driverProperties,
      AppDataStore appDataStore, EditPhotoAnalyticsHelper analyticsHelper,
      CameraNRHelper cameraNRHelper) {
    return new EditPhotoModel(driverProperties, appDataStore, analyticsHelper, cameraNRHelper);
  }
}
