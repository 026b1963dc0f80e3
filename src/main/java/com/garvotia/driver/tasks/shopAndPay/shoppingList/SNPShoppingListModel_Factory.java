/*
 * Builds SNPShoppingListModel objects from six dependencies held as Dagger providers. The
 * constructor or create stores the providers. Each get reads them in parameter order and passes
 * the values through newInstance to the model constructor. No model is cached, so each get returns
 * a new instance. newInstance also serves callers that already hold the dependencies.
 */
package com.garvotia.driver.tasks.shopAndPay.shoppingList;

import com.garvotia.data.dao.IDeliveryRepository;
import com.garvotia.data.dao.IShopAndPayRepository;
import com.garvotia.data.stores.SNPDataStore;
import com.garvotia.driver.analytics.SNPAnalyticsHelper;
import com.garvotia.driver.helpers.DeliveryCompletionRateEventHelper;
import com.garvotia.services.domain.shopAndPay.ShopAndPayService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SNPShoppingListModel_Factory implements Factory<SNPShoppingListModel> {
  private final Provider<IDeliveryRepository> deliveryRepoProvider;

  private final Provider<IShopAndPayRepository> snpRepoProvider;

  private final Provider<SNPAnalyticsHelper> snpAnalyticsHelperProvider;

  /**
   * Typed as the concrete ShopAndPayService class, unlike the IShopAndPayService interface
   * requested by the item-details model factory, so the binding must supply this exact type.
   */
  private final Provider<ShopAndPayService> snpServiceProvider;

  private final Provider<DeliveryCompletionRateEventHelper> deliveryCompletionRateEventHelperProvider;

  /**
   * Among the factories shown, only this model takes an SNPDataStore.
   */
  private final Provider<SNPDataStore> snpDataStoreProvider;

  /**
   * Stores the providers as given without reading or null-checking them; nothing is created until
   * get is called.
   */
  public SNPShoppingListModel_Factory(Provider<IDeliveryRepository> deliveryRepoProvider,
      Provider<IShopAndPayRepository> snpRepoProvider,
      Provider<SNPAnalyticsHelper> snpAnalyticsHelperProvider,
      Provider<ShopAndPayService> snpServiceProvider,
      Provider<DeliveryCompletionRateEventHelper> deliveryCompletionRateEventHelperProvider,
      Provider<SNPDataStore> snpDataStoreProvider) {
    this.deliveryRepoProvider = deliveryRepoProvider;
    this.snpRepoProvider = snpRepoProvider;
    this.snpAnalyticsHelperProvider = snpAnalyticsHelperProvider;
    this.snpServiceProvider = snpServiceProvider;
    this.deliveryCompletionRateEventHelperProvider = deliveryCompletionRateEventHelperProvider;
    this.snpDataStoreProvider = snpDataStoreProvider;
  }

  /**
   * Arguments are evaluated left to right, so the providers are read in this order. If one throws,
   * no model is built and the remaining providers are not read.
   */
  @Override
  public SNPShoppingListModel get() {
    return newInstance(
        deliveryRepoProvider.get(),
        snpRepoProvider.get(),
        snpAnalyticsHelperProvider.get(),
        snpServiceProvider.get(),
        deliveryCompletionRateEventHelperProvider.get(),
        snpDataStoreProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same six providers in the same order.
   */
  public static SNPShoppingListModel_Factory create(
      Provider<IDeliveryRepository> deliveryRepoProvider,
      Provider<IShopAndPayRepository> snpRepoProvider,
      Provider<SNPAnalyticsHelper> snpAnalyticsHelperProvider,
      Provider<ShopAndPayService> snpServiceProvider,
      Provider<DeliveryCompletionRateEventHelper> deliveryCompletionRateEventHelperProvider,
      Provider<SNPDataStore> snpDataStoreProvider) {
    return new SNPShoppingListModel_Factory(
        deliveryRepoProvider,
        snpRepoProvider,
        snpAnalyticsHelperProvider,
        snpServiceProvider,
        deliveryCompletionRateEventHelperProvider,
        snpDataStoreProvider);
  }

  /**
   * Passes the six values unchanged and in order to the SNPShoppingListModel constructor, with no
   * defaults or checks, so a null argument reaches the model as is.
   */
  public static SNPShoppingListModel newInstance(IDeliveryRepository deliveryRepo,
      IShopAndPayRepository snpRepo,
      SNPAnalyticsHelper snpAnalyticsHelper,
      ShopAndPayService snpService,
      DeliveryCompletionRateEventHelper deliveryCompletionRateEventHelper,
      SNPDataStore snpDataStore) {
    return new SNPShoppingListModel(
        deliveryRepo,
        snpRepo,
        snpAnalyticsHelper,
        snpService,
        deliveryCompletionRateEventHelper,
        snpDataStore);
  }
}
