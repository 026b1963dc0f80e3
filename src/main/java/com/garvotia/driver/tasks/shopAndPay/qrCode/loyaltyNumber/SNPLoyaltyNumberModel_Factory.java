/*
 * Builds SNPLoyaltyNumberModel instances from three providers held for the life of the factory.
 * get resolves the analytics helper, the payment method store and the tasks service in that order.
 * It then passes them to newInstance, which calls the model constructor. create and the public
 * constructor are equivalent ways to build the factory.
 */
package com.garvotia.driver.tasks.shopAndPay.qrCode.loyaltyNumber;

import com.garvotia.data.stores.PaymentMethodDataStore;
import com.garvotia.driver.analytics.SNPAnalyticsHelper;
import com.garvotia.services.domain.tasks.ITasksService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SNPLoyaltyNumberModel_Factory implements Factory<SNPLoyaltyNumberModel> {
  private final Provider<SNPAnalyticsHelper> snpAnalyticsHelperProvider;

  private final Provider<PaymentMethodDataStore> paymentMethodDataStoreProvider;

  private final Provider<ITasksService> tasksServiceProvider;

  public SNPLoyaltyNumberModel_Factory(
      Provider<SNPAnalyticsHelper> snpAnalyticsHelperProvider,
      Provider<PaymentMethodDataStore> paymentMethodDataStoreProvider,
      Provider<ITasksService> tasksServiceProvider) {
    this.snpAnalyticsHelperProvider = snpAnalyticsHelperProvider;
    this.paymentMethodDataStoreProvider = paymentMethodDataStoreProvider;
    this.tasksServiceProvider = tasksServiceProvider;
  }

  @Override
  public SNPLoyaltyNumberModel get() {
    return newInstance(
        snpAnalyticsHelperProvider.get(), paymentMethodDataStoreProvider.get(), tasksServiceProvider.get());
  }

  public static SNPLoyaltyNumberModel_Factory create(
      Provider<SNPAnalyticsHelper> snpAnalyticsHelperProvider,
      Provider<PaymentMethodDataStore> paymentMethodDataStoreProvider,
      Provider<ITasksService> tasksServiceProvider) {
    return new SNPLoyaltyNumberModel_Factory(snpAnalyticsHelperProvider, paymentMethodDataStoreProvider, tasksServiceProvider);
  }

  /**
   * Lets a caller that already holds the three dependencies build a model without providers; the
   * arguments must stay in the model constructor's order.
   */
  public static SNPLoyaltyNumberModel newInstance(
      SNPAnalyticsHelper snpAnalyticsHelper,
      PaymentMethodDataStore paymentMethodDataStore,
      ITasksService iTasksService) {
    return new SNPLoyaltyNumberModel(snpAnalyticsHelper, paymentMethodDataStore, iTasksService);
  }
}
