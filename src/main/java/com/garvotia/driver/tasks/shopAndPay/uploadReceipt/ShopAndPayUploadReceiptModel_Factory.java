/*
 * Creates ShopAndPayUploadReceiptModel objects from seven Dagger providers: an application
 * Context, the shop-and-pay repository logger, the delivery repository, TasksService, the
 * head-to-checkout tutorial preference, and the shop-and-pay and delivery-funnel analytics
 * helpers. The constructor and create only store these providers. get resolves all seven in the
 * same order as newInstance's parameters, and newInstance passes them to the model constructor, so
 * every get call yields a new model.
 */
package com.garvotia.driver.tasks.shopAndPay.uploadReceipt;

import android.content.Context;

import com.garvotia.data.repos.delivery.IDeliveryRepository;
import com.garvotia.driver.analytics.DeliveryFunnelAnalyticsHelper;
import com.garvotia.driver.analytics.SNPAnalyticsHelper;
import com.garvotia.services.domain.tasks.TasksService;
import com.garvotia.services.domain.shopAndPay.IShopAndPayRepositoryLogger;
import com.garvotia.services.util.SynchronizedValueMap;

import javax.inject.Provider;

public final class ShopAndPayUploadReceiptModel_Factory implements Provider<ShopAndPayUploadReceiptModel> {
  private final Provider<Context> appContextProvider;

  private final Provider<IShopAndPayRepositoryLogger> snpRepoLoggerProvider;

  private final Provider<IDeliveryRepository> deliveryRepoProvider;

  private final Provider<TasksService> tasksServiceProvider;

  /**
   * Keyed on the nested SNPHeadToCheckoutTutorialPreference type, which is a different type from
   * the tutorial-completion preference the survey model receives.
   */
  private final Provider<SynchronizedValueMap.SNPHeadToCheckoutTutorialPreference> headToCheckoutPreferenceProvider;

  private final Provider<SNPAnalyticsHelper> snpAnalyticsHelperProvider;

  private final Provider<DeliveryFunnelAnalyticsHelper> deliveryFunnelAnalyticsHelperProvider;

  /**
   * Parameter order matches the fields and newInstance, and callers of create must pass the
   * providers in this same order.
   */
  public ShopAndPayUploadReceiptModel_Factory(Provider<Context> appContextProvider,
      Provider<IShopAndPayRepositoryLogger> snpRepoLoggerProvider,
      Provider<IDeliveryRepository> deliveryRepoProvider, Provider<TasksService> tasksServiceProvider,
      Provider<SynchronizedValueMap.SNPHeadToCheckoutTutorialPreference> headToCheckoutPreferenceProvider,
      Provider<SNPAnalyticsHelper> snpAnalyticsHelperProvider,
      Provider<DeliveryFunnelAnalyticsHelper> deliveryFunnelAnalyticsHelperProvider) {
    this.appContextProvider = appContextProvider;
    this.snpRepoLoggerProvider = snpRepoLoggerProvider;
    this.deliveryRepoProvider = deliveryRepoProvider;
    this.tasksServiceProvider = tasksServiceProvider;
    this.headToCheckoutPreferenceProvider = headToCheckoutPreferenceProvider;
    this.snpAnalyticsHelperProvider = snpAnalyticsHelperProvider;
    this.deliveryFunnelAnalyticsHelperProvider = deliveryFunnelAnalyticsHelperProvider;
  }

  /**
   * Providers are queried left to right. An exception from any of them aborts the call before the
   * model is built, so no partly built model is returned.
   */
  @Override
  public ShopAndPayUploadReceiptModel get() {
    return newInstance(appContextProvider.get(), snpRepoLoggerProvider.get(), deliveryRepoProvider.get(), tasksServiceProvider.get(), headToCheckoutPreferenceProvider.get(), snpAnalyticsHelperProvider.get(), deliveryFunnelAnalyticsHelperProvider.get());
  }

  public static ShopAndPayUploadReceiptModel_Factory create(
      Provider<Context> appContextProvider,
      Provider<IShopAndPayRepositoryLogger> snpRepoLoggerProvider,
      Provider<IDeliveryRepository> deliveryRepoProvider, Provider<TasksService> tasksServiceProvider,
      Provider<SynchronizedValueMap.SNPHeadToCheckoutTutorialPreference> headToCheckoutPreferenceProvider,
      Provider<SNPAnalyticsHelper> snpAnalyticsHelperProvider,
      Provider<DeliveryFunnelAnalyticsHelper> deliveryFunnelAnalyticsHelperProvider) {
    return new ShopAndPayUploadReceiptModel_Factory(appContextProvider, snpRepoLoggerProvider, deliveryRepoProvider, tasksServiceProvider, headToCheckoutPreferenceProvider, snpAnalyticsHelperProvider, deliveryFunnelAnalyticsHelperProvider);
  }

  /**
   * Here the logger comes before the delivery repository, the reverse of the report-missing-items
   * factory. When editing, check argument positions against this model's own constructor.
   */
  public static ShopAndPayUploadReceiptModel newInstance(Context appContext,
      IShopAndPayRepositoryLogger snpRepoLogger, IDeliveryRepository deliveryRepo,
      TasksService tasksService,
      SynchronizedValueMap.SNPHeadToCheckoutTutorialPreference headToCheckoutPreference,
      SNPAnalyticsHelper snpAnalyticsHelper,
      DeliveryFunnelAnalyticsHelper deliveryFunnelAnalyticsHelper) {
    return new ShopAndPayUploadReceiptModel(appContext, snpRepoLogger, deliveryRepo, tasksService, headToCheckoutPreference, snpAnalyticsHelper, deliveryFunnelAnalyticsHelper);
  }
}
