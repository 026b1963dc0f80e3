/*
 * Builds DropoffPhotosModel objects for Dagger. The factory keeps one Provider for each of the
 * model's nine constructor dependencies. Each get() call asks every provider for a value and
 * passes the values, in constructor order, to newInstance, which constructs a new model. create is
 * a static alternative to the constructor. newInstance can be called on its own with dependencies
 * already in hand. The factory holds no state other than the providers, so whether two models
 * share a dependency object depends only on what those providers return.
 */
package com.garvotia.driver.tasks.dropoff_photos.model;

import com.garvotia.driver.analytics.DropoffPhotosAnalyticsHelper;
import com.garvotia.driver.location.LocationHistoryManager;
import com.garvotia.driver.preferences.AppDataStore;
import com.garvotia.driver.preferences.PhotoAndThumbnailDataStore;
import com.garvotia.driver.toggle.config.DropoffPhotosConfig;
import com.garvotia.driver.toggle.feature.DropoffPhotoHandToDinerPhotoFeatureToggle;
import com.garvotia.driver.toggle.feature.DropoffPhotoHideHandedToDinerFeatureToggle;
import com.garvotia.services.domain.contactFreeDelivery.DropoffPhotoUploadService;
import com.garvotia.services.domain.deliveryCode.IDeliveryCodeService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DropoffPhotosModel_Factory implements Factory<DropoffPhotosModel> {
  /**
   * Providers are stored unresolved and none is queried until get() runs, so building the factory
   * creates no dependency objects.
   */
  private final Provider<DropoffPhotosAnalyticsHelper> dropoffPhotosAnalyticsHelperProvider;

  private final Provider<LocationHistoryManager> locationHistoryManagerProvider;

  private final Provider<DropoffPhotoUploadService> dropoffPhotoUploadServiceProvider;

  private final Provider<DropoffPhotosConfig> dropoffPhotosConfigProvider;

  /**
   * Two feature-toggle providers sit side by side: this one and the one for
   * DropoffPhotoHandToDinerPhotoFeatureToggle. Each has its own type, so the compiler catches any
   * swap of them in the argument lists.
   */
  private final Provider<DropoffPhotoHideHandedToDinerFeatureToggle> dropoffPhotoHideHandedToDinerFeatureToggleProvider;

  private final Provider<AppDataStore> appDataStoreProvider;

  private final Provider<DropoffPhotoHandToDinerPhotoFeatureToggle> dropoffPhotoHandToDinerPhotoFeatureToggleProvider;

  private final Provider<PhotoAndThumbnailDataStore> photoAndThumbnailDataStoreProvider;

  private final Provider<IDeliveryCodeService> deliveryCodeServiceProvider;

  /**
   * Providers are stored exactly as given, with no null check. A null provider only fails, with a
   * NullPointerException, when get() dereferences it.
   */
  public DropoffPhotosModel_Factory(
      Provider<DropoffPhotosAnalyticsHelper> dropoffPhotosAnalyticsHelperProvider,
      Provider<LocationHistoryManager> locationHistoryManagerProvider,
      Provider<DropoffPhotoUploadService> dropoffPhotoUploadServiceProvider,
      Provider<DropoffPhotosConfig> dropoffPhotosConfigProvider,
      Provider<DropoffPhotoHideHandedToDinerFeatureToggle> dropoffPhotoHideHandedToDinerFeatureToggleProvider,
      Provider<AppDataStore> appDataStoreProvider,
      Provider<DropoffPhotoHandToDinerPhotoFeatureToggle> dropoffPhotoHandToDinerPhotoFeatureToggleProvider,
      Provider<PhotoAndThumbnailDataStore> photoAndThumbnailDataStoreProvider,
      Provider<IDeliveryCodeService> deliveryCodeServiceProvider) {
    this.dropoffPhotosAnalyticsHelperProvider = dropoffPhotosAnalyticsHelperProvider;
    this.locationHistoryManagerProvider = locationHistoryManagerProvider;
    this.dropoffPhotoUploadServiceProvider = dropoffPhotoUploadServiceProvider;
    this.dropoffPhotosConfigProvider = dropoffPhotosConfigProvider;
    this.dropoffPhotoHideHandedToDinerFeatureToggleProvider = dropoffPhotoHideHandedToDinerFeatureToggleProvider;
    this.appDataStoreProvider = appDataStoreProvider;
    this.dropoffPhotoHandToDinerPhotoFeatureToggleProvider = dropoffPhotoHandToDinerPhotoFeatureToggleProvider;
    this.photoAndThumbnailDataStoreProvider = photoAndThumbnailDataStoreProvider;
    this.deliveryCodeServiceProvider = deliveryCodeServiceProvider;
  }

  @Override
  public DropoffPhotosModel get() {
    // The nine provider calls run left to right before the constructor runs. If any of them
    // throws, no model is built. Every successful call returns a fresh DropoffPhotosModel, because
    // newInstance always uses new.
    return newInstance(dropoffPhotosAnalyticsHelperProvider.get(), locationHistoryManagerProvider.get(), dropoffPhotoUploadServiceProvider.get(), dropoffPhotosConfigProvider.get(), dropoffPhotoHideHandedToDinerFeatureToggleProvider.get(), appDataStoreProvider.get(), dropoffPhotoHandToDinerPhotoFeatureToggleProvider.get(), photoAndThumbnailDataStoreProvider.get(), deliveryCodeServiceProvider.get());
  }

  public static DropoffPhotosModel_Factory create(
      Provider<DropoffPhotosAnalyticsHelper> dropoffPhotosAnalyticsHelperProvider,
      Provider<LocationHistoryManager> locationHistoryManagerProvider,
      Provider<DropoffPhotoUploadService> dropoffPhotoUploadServiceProvider,
      Provider<DropoffPhotosConfig> dropoffPhotosConfigProvider,
      Provider<DropoffPhotoHideHandedToDinerFeatureToggle> dropoffPhotoHideHandedToDinerFeatureToggleProvider,
      Provider<AppDataStore> appDataStoreProvider,
      Provider<DropoffPhotoHandToDinerPhotoFeatureToggle> dropoffPhotoHandToDinerPhotoFeatureToggleProvider,
      Provider<PhotoAndThumbnailDataStore> photoAndThumbnailDataStoreProvider,
      Provider<IDeliveryCodeService> deliveryCodeServiceProvider) {
    // Gives the same result as calling the constructor directly, taking the providers in the same
    // order.
    return new DropoffPhotosModel_Factory(dropoffPhotosAnalyticsHelperProvider, locationHistoryManagerProvider, dropoffPhotoUploadServiceProvider, dropoffPhotosConfigProvider, dropoffPhotoHideHandedToDinerFeatureToggleProvider, appDataStoreProvider, dropoffPhotoHandToDinerPhotoFeatureToggleProvider, photoAndThumbnailDataStoreProvider, deliveryCodeServiceProvider);
  }

  public static DropoffPhotosModel newInstance(
      DropoffPhotosAnalyticsHelper dropoffPhotosAnalyticsHelper, LocationHistoryManager locationHistoryManager,
      DropoffPhotoUploadService dropoffPhotoUploadService, DropoffPhotosConfig dropoffPhotosConfig,
      DropoffPhotoHideHandedToDinerFeatureToggle dropoffPhotoHideHandedToDinerFeatureToggle,
      AppDataStore appDataStore,
      DropoffPhotoHandToDinerPhotoFeatureToggle dropoffPhotoHandToDinerPhotoFeatureToggle,
      PhotoAndThumbnailDataStore photoAndThumbnailDataStore,
      IDeliveryCodeService deliveryCodeService) {
    // The arguments go to the DropoffPhotosModel constructor in the parameter order shown here.
    // Changing that constructor's signature means updating this call, get() and both provider
    // lists together.
    return new DropoffPhotosModel(dropoffPhotosAnalyticsHelper, locationHistoryManager, dropoffPhotoUploadService, dropoffPhotosConfig, dropoffPhotoHideHandedToDinerFeatureToggle, appDataStore, dropoffPhotoHandToDinerPhotoFeatureToggle, photoAndThumbnailDataStore, deliveryCodeService);
  }
}
