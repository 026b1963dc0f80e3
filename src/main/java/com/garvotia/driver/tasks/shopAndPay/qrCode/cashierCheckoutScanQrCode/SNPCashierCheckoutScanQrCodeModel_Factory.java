/*
 * Builds cashier-checkout scan models by pulling an analytics helper, a payment-method data store
 * and a payment-method service from providers and passing them to the model's constructor. create
 * and the constructor only store the providers, and no provider is called until get(). Each get()
 * constructs a new model, so this factory itself keeps no instance.
 */
package com.garvotia.driver.tasks.shopAndPay.qrCode.cashierCheckoutScanQrCode;

import com.garvotia.data.stores.PaymentMethodDataStore;
import com.garvotia.driver.analytics.SNPAnalyticsHelper;
import com.garvotia.services.domain.paymentMethod.PaymentMethodService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SNPCashierCheckoutScanQrCodeModel_Factory implements Factory<SNPCashierCheckoutScanQrCodeModel> {
  private final Provider<SNPAnalyticsHelper> snpAnalyticsHelperProvider;

  private final Provider<PaymentMethodDataStore> paymentMethodDataStoreProvider;

  private final Provider<PaymentMethodService> paymentMethodServiceProvider;

  public SNPCashierCheckoutScanQrCodeModel_Factory(
      Provider<SNPAnalyticsHelper> snpAnalyticsHelperProvider,
      Provider<PaymentMethodDataStore> paymentMethodDataStoreProvider,
      Provider<PaymentMethodService> paymentMethodServiceProvider) {
    this.snpAnalyticsHelperProvider = snpAnalyticsHelperProvider;
    this.paymentMethodDataStoreProvider = paymentMethodDataStoreProvider;
    this.paymentMethodServiceProvider = paymentMethodServiceProvider;
  }

  /**
   * Arguments are fetched left to right and must match the constructor's parameter order; a null
   * provider throws NullPointerException here.
   */
  @Override
  public SNPCashierCheckoutScanQrCodeModel get() {
    return newInstance(snpAnalyticsHelperProvider.get(), paymentMethodDataStoreProvider.get(), paymentMethodServiceProvider.get());
  }

  public static SNPCashierCheckoutScanQrCodeModel_Factory create(
      Provider<SNPAnalyticsHelper> snpAnalyticsHelperProvider,
      Provider<PaymentMethodDataStore> paymentMethodDataStoreProvider,
      Provider<PaymentMethodService> paymentMethodServiceProvider) {
    return new SNPCashierCheckoutScanQrCodeModel_Factory(snpAnalyticsHelperProvider, paymentMethodDataStoreProvider, paymentMethodServiceProvider);
  }

  /**
   * Constructs a model directly from ready values, without providers; get() delegates here, so
   * both paths share one construction call.
   */
  public static SNPCashierCheckoutScanQrCodeModel newInstance(
      SNPAnalyticsHelper snpAnalyticsHelper, PaymentMethodDataStore paymentMethodDataStore,
      PaymentMethodService paymentMethodService) {
    return new SNPCashierCheckoutScanQrCodeModel(snpAnalyticsHelper, paymentMethodDataStore, paymentMethodService);
  }
}
