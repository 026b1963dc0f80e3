/*
 * Builds finishing-checkout models from four dependencies: an Android Context, an analytics
 * helper, a payment-method service and a shop-and-pay repository, each drawn from its own
 * provider. The constructor and create only store providers. get() calls all four and hands the
 * results to newInstance, which calls the model constructor, so every get() yields a new model.
 */
package com.garvotia.driver.tasks.shopAndPay.qrCode.finishingCheckout;

import android.content.Context;

import com.garvotia.data.dao.IShopAndPayRepository;
import com.garvotia.driver.analytics.SNPAnalyticsHelper;
import com.garvotia.services.domain.paymentMethod.PaymentMethodService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SNPFinishingCheckoutModel_Factory implements Factory<SNPFinishingCheckoutModel> {
  private final Provider<Context> appContextProvider;

  private final Provider<SNPAnalyticsHelper> snpAnalyticsHelperProvider;

  private final Provider<PaymentMethodService> paymentMethodServiceProvider;

  private final Provider<IShopAndPayRepository> snpRepoProvider;

  public SNPFinishingCheckoutModel_Factory(Provider<Context> appContextProvider,
      Provider<SNPAnalyticsHelper> snpAnalyticsHelperProvider,
      Provider<PaymentMethodService> paymentMethodServiceProvider,
      Provider<IShopAndPayRepository> snpRepoProvider) {
    this.appContextProvider = appContextProvider;
    this.snpAnalyticsHelperProvider = snpAnalyticsHelperProvider;
    this.paymentMethodServiceProvider = paymentMethodServiceProvider;
    this.snpRepoProvider = snpRepoProvider;
  }

  /**
   * Arguments are fetched in constructor parameter order, context first. If one provider throws,
   * none of the later ones are called and no model is built.
   */
  @Override
  public SNPFinishingCheckoutModel get() {
    return newInstance(appContextProvider.get(), snpAnalyticsHelperProvider.get(), paymentMethodServiceProvider.get(), snpRepoProvider.get());
  }

  public static SNPFinishingCheckoutModel_Factory create(Provider<Context> appContextProvider,
      Provider<SNPAnalyticsHelper> snpAnalyticsHelperProvider,
      Provider<PaymentMethodService> paymentMethodServiceProvider,
      Provider<IShopAndPayRepository> snpRepoProvider) {
    return new SNPFinishingCheckoutModel_Factory(appContextProvider, snpAnalyticsHelperProvider, paymentMethodServiceProvider, snpRepoProvider);
  }

  /**
   * Lets a caller build a model from ready values with no providers involved.
   */
  public static SNPFinishingCheckoutModel newInstance(Context appContext,
      SNPAnalyticsHelper snpAnalyticsHelper, PaymentMethodService paymentMethodService,
      IShopAndPayRepository snpRepo) {
    return new SNPFinishingCheckoutModel(appContext, snpAnalyticsHelper, paymentMethodService, snpRepo);
  }
}
