/*
 * Builds UCOUploadReceiptModel objects through constructor injection from six providers. create or
 * the constructor captures the providers. get asks each provider for a value and hands all six to
 * newInstance, which calls the model's constructor with them in the same order. newInstance can
 * also be used directly when the six collaborators are already at hand.
 */
package com.garvotia.driver.tasks.universalCheckout.uploadReceipt;

import com.garvotia.data.dao.IDeliveryRepository;
import com.garvotia.driver.analytics.UCOAnalyticsHelper;
import com.garvotia.driver.preferences.PhotoAndThumbnailDataStore;
import com.garvotia.driver.tasks.universalCheckout.UniversalCheckoutManager;
import com.garvotia.driver.toggle.config.ShopAndPayMaxReceiptsUploadConfig;
import com.garvotia.services.domain.tasks.ITasksService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UCOUploadReceiptModel_Factory implements Factory<UCOUploadReceiptModel> {
  private final Provider<IDeliveryRepository> deliveryRepoProvider;

  private final Provider<ITasksService> tasksServiceProvider;

  private final Provider<UCOAnalyticsHelper> ucoAnalyticsHelperProvider;

  private final Provider<ShopAndPayMaxReceiptsUploadConfig> snpMaxReceiptsUploadConfigProvider;

  private final Provider<PhotoAndThumbnailDataStore> photoAndThumbnailDataStoreProvider;

  private final Provider<UniversalCheckoutManager> universalCheckoutManagerProvider;

  public UCOUploadReceiptModel_Factory(Provider<IDeliveryRepository> deliveryRepoProvider,
      Provider<ITasksService> tasksServiceProvider,
      Provider<UCOAnalyticsHelper> ucoAnalyticsHelperProvider,
      Provider<ShopAndPayMaxReceiptsUploadConfig> snpMaxReceiptsUploadConfigProvider,
      Provider<PhotoAndThumbnailDataStore> photoAndThumbnailDataStoreProvider,
      Provider<UniversalCheckoutManager> universalCheckoutManagerProvider) {
    this.deliveryRepoProvider = deliveryRepoProvider;
    this.tasksServiceProvider = tasksServiceProvider;
    this.ucoAnalyticsHelperProvider = ucoAnalyticsHelperProvider;
    this.snpMaxReceiptsUploadConfigProvider = snpMaxReceiptsUploadConfigProvider;
    this.photoAndThumbnailDataStoreProvider = photoAndThumbnailDataStoreProvider;
    this.universalCheckoutManagerProvider = universalCheckoutManagerProvider;
  }

  /**
   * Every call builds a new model, because newInstance always runs the constructor. Any sharing of
   * one model across callers has to come from a caching wrapper around this factory, not from the
   * factory itself. The six get calls run left to right, so a provider that throws stops
   * construction before the later providers are asked.
   */
  @Override
  public UCOUploadReceiptModel get() {
    return newInstance(deliveryRepoProvider.get(), tasksServiceProvider.get(), ucoAnalyticsHelperProvider.get(), snpMaxReceiptsUploadConfigProvider.get(), photoAndThumbnailDataStoreProvider.get(), universalCheckoutManagerProvider.get());
  }

  public static UCOUploadReceiptModel_Factory create(
      Provider<IDeliveryRepository> deliveryRepoProvider,
      Provider<ITasksService> tasksServiceProvider,
      Provider<UCOAnalyticsHelper> ucoAnalyticsHelperProvider,
      Provider<ShopAndPayMaxReceiptsUploadConfig> snpMaxReceiptsUploadConfigProvider,
      Provider<PhotoAndThumbnailDataStore> photoAndThumbnailDataStoreProvider,
      Provider<UniversalCheckoutManager> universalCheckoutManagerProvider) {
    return new UCOUploadReceiptModel_Factory(deliveryRepoProvider, tasksServiceProvider, ucoAnalyticsHelperProvider, snpMaxReceiptsUploadConfigProvider, photoAndThumbnailDataStoreProvider, universalCheckoutManagerProvider);
  }

  /**
   * Passes the six collaborators straight to the model's constructor in its parameter order.
   * Nothing is checked or wrapped here, so null arguments reach the constructor unchanged.
   */
  public static UCOUploadReceiptModel newInstance(IDeliveryRepository deliveryRepository,
      ITasksService tasksService, UCOAnalyticsHelper ucoAnalyticsHelper,
      ShopAndPayMaxReceiptsUploadConfig snpMaxReceiptsUploadConfig,
      PhotoAndThumbnailDataStore photoAndThumbnailDataStore,
      UniversalCheckoutManager universalCheckoutManager) {
    return new UCOUploadReceiptModel(deliveryRepository, tasksService, ucoAnalyticsHelper, snpMaxReceiptsUploadConfig, photoAndThumbnailDataStore, universalCheckoutManager);
  }
}
