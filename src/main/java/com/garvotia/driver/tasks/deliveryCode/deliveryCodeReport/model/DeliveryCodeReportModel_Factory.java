/*
 * Builds DeliveryCodeReportModel instances for Dagger's object graph from seven dependency
 * providers. The graph calls create once with the providers, keeps the returned factory, and calls
 * get whenever it needs a model. get pulls one value from each provider and hands them to
 * newInstance, which calls the model constructor. newInstance is static and takes plain values, so
 * a caller that already holds the dependencies can build a model without any providers. Nothing is
 * cached here: each get call constructs a new model, and whether the dependencies themselves are
 * shared depends on how their providers are bound.
 */
package com.garvotia.driver.tasks.deliveryCode.deliveryCodeReport.model;

import com.garvotia.driver.analytics.DeliveryCodeAnalyticsHelper;
import com.garvotia.driver.location.LocationHistoryManager;
import com.garvotia.driver.preferences.AppDataStore;
import com.garvotia.driver.preferences.PhotoAndThumbnailDataStore;
import com.garvotia.driver.toggle.config.DropoffPhotosConfig;
import com.garvotia.services.domain.contactFreeDelivery.DropoffPhotoUploadWorkerService;
import com.garvotia.services.domain.deliveryCode.IDeliveryCodeService;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Implements Dagger's Factory so the graph can use it as the source of DeliveryCodeReportModel;
 * its only state is the seven final provider fields, set once in the constructor.
 */
public final class DeliveryCodeReportModel_Factory implements Factory<DeliveryCodeReportModel> {
  /**
   * Each field holds a provider rather than the dependency itself, so every dependency is
   * requested again at each get call instead of once when the factory is made.
   */
  private final Provider<IDeliveryCodeService> deliveryCodeServiceProvider;

  private final Provider<PhotoAndThumbnailDataStore> photoAndThumbnailDataStoreProvider;

  private final Provider<DropoffPhotosConfig> dropoffPhotosConfigProvider;

  private final Provider<LocationHistoryManager> locationHistoryManagerProvider;

  private final Provider<DropoffPhotoUploadWorkerService> dropoffPhotosUploadServiceProvider;

  private final Provider<AppDataStore> appDataStoreProvider;

  private final Provider<DeliveryCodeAnalyticsHelper> analyticsHelperProvider;

  /**
   * Stores the providers without calling any of them, so making the factory builds no dependency;
   * the parameter order is the same one that create, get and newInstance use.
   */
  public DeliveryCodeReportModel_Factory(
      final Provider<IDeliveryCodeService> deliveryCodeServiceProvider,
      final Provider<PhotoAndThumbnailDataStore> photoAndThumbnailDataStoreProvider,
      final Provider<DropoffPhotosConfig> dropoffPhotosConfigProvider,
      final Provider<LocationHistoryManager> locationHistoryManagerProvider,
      final Provider<DropoffPhotoUploadWorkerService> dropoffPhotosUploadServiceProvider,
      final Provider<AppDataStore> appDataStoreProvider,
      final Provider<DeliveryCodeAnalyticsHelper> analyticsHelperProvider) {
    this.deliveryCodeServiceProvider = deliveryCodeServiceProvider;
    this.photoAndThumbnailDataStoreProvider = photoAndThumbnailDataStoreProvider;
    this.dropoffPhotosConfigProvider = dropoffPhotosConfigProvider;
    this.locationHistoryManagerProvider = locationHistoryManagerProvider;
    this.dropoffPhotosUploadServiceProvider = dropoffPhotosUploadServiceProvider;
    this.appDataStoreProvider = appDataStoreProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  /**
   * Calls the seven providers left to right, in Java's argument evaluation order, then passes the
   * results by position to newInstance; if one provider throws, the providers after it are not
   * called and no model is built.
   */
  @Override
  public DeliveryCodeReportModel get() {
    return newInstance(deliveryCodeServiceProvider.get(), photoAndThumbnailDataStoreProvider.get(), dropoffPhotosConfigProvider.get(), locationHistoryManagerProvider.get(), dropoffPhotosUploadServiceProvider.get(), appDataStoreProvider.get(), analyticsHelperProvider.get());
  }

  /**
   * Only forwards to the constructor, so each call returns a distinct factory that shares the
   * given providers with any other factory made from them.
   */
  public static DeliveryCodeReportModel_Factory create(
      Provider<IDeliveryCodeService> deliveryCodeServiceProvider,
      Provider<PhotoAndThumbnailDataStore> photoAndThumbnailDataStoreProvider,
      Provider<DropoffPhotosConfig> dropoffPhotosConfigProvider,
      Provider<LocationHistoryManager> locationHistoryManagerProvider,
      Provider<DropoffPhotoUploadWorkerService> dropoffPhotosUploadServiceProvider,
      Provider<AppDataStore> appDataStoreProvider,
      Provider<DeliveryCodeAnalyticsHelper> analyticsHelperProvider) {
    return new DeliveryCodeReportModel_Factory(deliveryCodeServiceProvider, photoAndThumbnailDataStoreProvider, dropoffPhotosConfigProvider, locationHistoryManagerProvider, dropoffPhotosUploadServiceProvider, appDataStoreProvider, analyticsHelperProvider);
  }

  /**
   * Arguments go to the model constructor by position, so adding, removing or reordering a model
   * constructor parameter needs the same change here, in get, in create, in the constructor and in
   * the fields.
   */
  public static DeliveryCodeReportModel newInstance(IDeliveryCodeService deliveryCodeService,
      PhotoAndThumbnailDataStore photoAndThumbnailDataStore,
      DropoffPhotosConfig dropoffPhotosConfig, LocationHistoryManager locationHistoryManager,
      DropoffPhotoUploadWorkerService dropoffPhotoUploadWorkerService, AppDataStore appDataStore,
      DeliveryCodeAnalyticsHelper deliveryCodeAnalyticsHelper) {
    return new DeliveryCodeReportModel(deliveryCodeService, photoAndThumbnailDataStore, dropoffPhotosConfig, locationHistoryManager, dropoffPhotoUploadWorkerService, appDataStore, deliveryCodeAnalyticsHelper);
  }
}
