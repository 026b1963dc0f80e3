/*
 * Builds SNPUploadReceiptModel objects for Dagger from ten providers, one for each constructor
 * argument. The constructor or create captures the providers, and get resolves each one and passes
 * the results to newInstance, which calls the model constructor. Because newInstance always uses
 * new, every get call yields a distinct model, and this factory does no caching of its own.
 * newInstance can also be called directly with ready values to build a model without any
 * providers.
 */
package com.garvotia.driver.tasks.shopAndPay.uploadReceipt;

import android.content.Context;

import com.garvotia.data.dao.IDeliveryRepository;
import com.garvotia.data.dao.IShopAndPayRepository;
import com.garvotia.driver.analytics.DeliveryFunnelAnalyticsHelper;
import com.garvotia.driver.analytics.SNPAnalyticsHelper;
import com.garvotia.driver.analytics.TheresAProblemAnalyticsHelper;
import com.garvotia.driver.helpers.DeliveryCompletionRateEventHelper;
import com.garvotia.driver.preferences.PhotoAndThumbnailDataStore;
import com.garvotia.driver.toggle.config.ShopAndPayMaxReceiptsUploadConfig;
import com.garvotia.services.domain.tasks.ITasksService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SNPUploadReceiptModel_Factory implements Factory<SNPUploadReceiptModel> {
  /**
   * Supplies the Context passed as the model's first argument. The other providers likewise map
   * one to one, in order, onto the model constructor parameters.
   */
  private final Provider<Context> appContextProvider;

  private final Provider<IShopAndPayRepository> snpRepoProvider;

  private final Provider<IDeliveryRepository> deliveryRepoProvider;

  private final Provider<ITasksService> tasksServiceProvider;

  private final Provider<SNPAnalyticsHelper> snpAnalyticsHelperProvider;

  private final Provider<DeliveryFunnelAnalyticsHelper> deliveryFunnelAnalyticsHelperProvider;

  private final Provider<ShopAndPayMaxReceiptsUploadConfig> snpMaxReceiptsUploadConfigProvider;

  private final Provider<DeliveryCompletionRateEventHelper> deliveryCompletionRateEventHelperProvider;

  private final Provider<PhotoAndThumbnailDataStore> photoAndThumbnailDataStoreProvider;

  private final Provider<TheresAProblemAnalyticsHelper> theresAProblemAnalyticsHelperProvider;

  /**
   * Keeps the providers without calling them, so building the factory creates no dependency. A
   * null provider is not detected until get runs.
   */
  public SNPUploadReceiptModel_Factory(Provider<Context> appContextProvider,
      Provider<IShopAndPayRepository> snpRepoProvider,
      Provider<IDeliveryRepository> deliveryRepoProvider,
      Provider<ITasksService> tasksServiceProvider,
      Provider<SNPAnalyticsHelper> snpAnalyticsHelperProvider,
      Provider<DeliveryFunnelAnalyticsHelper> deliveryFunnelAnalyticsHelperProvider,
      Provider<ShopAndPayMaxReceiptsUploadConfig> snpMaxReceiptsUploadConfigProvider,
      Provider<DeliveryCompletionRateEventHelper> deliveryCompletionRateEventHelperProvider,
      Provider<PhotoAndThumbnailDataStore> photoAndThumbnailDataStoreProvider,
      Provider<TheresAProblemAnalyticsHelper> theresAProblemAnalyticsHelperProvider) {
    this.appContextProvider = appContextProvider;
    this.snpRepoProvider = snpRepoProvider;
    this.deliveryRepoProvider = deliveryRepoProvider;
    this.tasksServiceProvider = tasksServiceProvider;
    this.snpAnalyticsHelperProvider = snpAnalyticsHelperProvider;
    this.deliveryFunnelAnalyticsHelperProvider = deliveryFunnelAnalyticsHelperProvider;
    this.snpMaxReceiptsUploadConfigProvider = snpMaxReceiptsUploadConfigProvider;
    this.deliveryCompletionRateEventHelperProvider = deliveryCompletionRateEventHelperProvider;
    this.photoAndThumbnailDataStoreProvider = photoAndThumbnailDataStoreProvider;
    this.theresAProblemAnalyticsHelperProvider = theresAProblemAnalyticsHelperProvider;
  }

  /**
   * Each call resolves all ten providers afresh and returns a new model, reusing nothing from an
   * earlier call.
   */
  @Override
  public SNPUploadReceiptModel get() {
    // Java evaluates these arguments left to right, so the providers are asked in parameter order.
    // An exception from one skips the rest, and no model is created.
    return newInstance(appContextProvider.get(), snpRepoProvider.get(), deliveryRepoProvider.get(), tasksServiceProvider.get(), snpAnalyticsHelperProvider.get(), deliveryFunnelAnalyticsHelperProvider.get(), snpMaxReceiptsUploadConfigProvider.get(), deliveryCompletionRateEventHelperProvider.get(), photoAndThumbnailDataStoreProvider.get(), theresAProblemAnalyticsHelperProvider.get());
  }

  /**
   * Every parameter is a Provider of a distinct type, so swapping two arguments fails to compile
   * instead of feeding the wrong dependency.
   */
  public static SNPUploadReceiptModel_Factory create(
      Provider<Context> appContextProvider,
      Provider<IShopAndPayRepository> snpRepoProvider,
      Provider<IDeliveryRepository> deliveryRepoProvider,
      Provider<ITasksService> tasksServiceProvider,
      Provider<SNPAnalyticsHelper> snpAnalyticsHelperProvider,
      Provider<DeliveryFunnelAnalyticsHelper> deliveryFunnelAnalyticsHelperProvider,
      Provider<ShopAndPayMaxReceiptsUploadConfig> snpMaxReceiptsUploadConfigProvider,
      Provider<DeliveryCompletionRateEventHelper> deliveryCompletionRateEventHelperProvider,
      Provider<PhotoAndThumbnailDataStore> photoAndThumbnailDataStoreProvider,
      Provider<TheresAProblemAnalyticsHelper> theresAProblemAnalyticsHelperProvider) {
    return new SNPUploadReceiptModel_Factory(appContextProvider, snpRepoProvider, deliveryRepoProvider, tasksServiceProvider, snpAnalyticsHelperProvider, deliveryFunnelAnalyticsHelperProvider, snpMaxReceiptsUploadConfigProvider, deliveryCompletionRateEventHelperProvider, photoAndThumbnailDataStoreProvider, theresAProblemAnalyticsHelperProvider);
  }

  /**
   * The order of the ten values must match the SNPUploadReceiptModel constructor. They are passed
   * straight through in that order with no checks.
   */
  public static SNPUploadReceiptModel newInstance(Context appContext,
      IShopAndPayRepository snpRepo, IDeliveryRepository deliveryRepo, ITasksService tasksService,
      SNPAnalyticsHelper snpAnalyticsHelper,
      DeliveryFunnelAnalyticsHelper deliveryFunnelAnalyticsHelper,
      ShopAndPayMaxReceiptsUploadConfig snpMaxReceiptsUploadConfig,
      DeliveryCompletionRateEventHelper deliveryCompletionRateEventHelper,
      PhotoAndThumbnailDataStore photoAndThumbnailDataStore,
      TheresAProblemAnalyticsHelper theresAProblemAnalyticsHelper) {
    return new SNPUploadReceiptModel(appContext, snpRepo, deliveryRepo, tasksService, snpAnalyticsHelper, deliveryFunnelAnalyticsHelper, snpMaxReceiptsUploadConfig, deliveryCompletionRateEventHelper, photoAndThumbnailDataStore, theresAProblemAnalyticsHelper);
  }
}
