/*
 * Supplies SNPPayWithCardInterstitialModel instances wired with six dependencies: the application
 * Context, the analytics helper, the tasks service, the delivery and shop-and-pay repositories,
 * and the payment method service. create or the constructor captures providers for all six once,
 * and every get call consults them. get feeds their current values to newInstance, the only place
 * here that calls the model constructor. A change to that constructor's parameter list must
 * therefore be mirrored in newInstance, get, create and this class's constructor.
 */
package com.garvotia.driver.tasks.shopAndPay.qrCode.payWithCardInterstitial;

import android.content.Context;

import com.garvotia.data.dao.IDeliveryRepository;
import com.garvotia.data.dao.IShopAndPayRepository;
import com.garvotia.driver.analytics.SNPAnalyticsHelper;
import com.garvotia.services.domain.paymentMethod.PaymentMethodService;
import com.garvotia.services.domain.tasks.ITasksService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SNPPayWithCardInterstitialModel_Factory
    implements Factory<SNPPayWithCardInterstitialModel> {
  /**
   * Supplies whatever Context the binding provides; that Context becomes the model's first
   * constructor argument.
   */
  private final Provider<Context> appContextProvider;

  private final Provider<SNPAnalyticsHelper> snpAnalyticsHelperProvider;

  private final Provider<ITasksService> tasksServiceProvider;

  private final Provider<IDeliveryRepository> deliveryRepoProvider;

  private final Provider<IShopAndPayRepository> snpRepoProvider;

  private final Provider<PaymentMethodService> paymentMethodServiceProvider;

  public SNPPayWithCardInterstitialModel_Factory(
      Provider<Context> appContextProvider,
      Provider<SNPAnalyticsHelper> snpAnalyticsHelperProvider,
      Provider<ITasksService> tasksServiceProvider,
      Provider<IDeliveryRepository> deliveryRepoProvider,
      Provider<IShopAndPayRepository> snpRepoProvider,
      Provider<PaymentMethodService> paymentMethodServiceProvider) {
    this.appContextProvider = appContextProvider;
    this.snpAnalyticsHelperProvider = snpAnalyticsHelperProvider;
    this.tasksServiceProvider = tasksServiceProvider;
    this.deliveryRepoProvider = deliveryRepoProvider;
    this.snpRepoProvider = snpRepoProvider;
    this.paymentMethodServiceProvider = paymentMethodServiceProvider;
  }

  @Override
  public SNPPayWithCardInterstitialModel get() {
    return newInstance(
        appContextProvider.get(),
        snpAnalyticsHelperProvider.get(),
        tasksServiceProvider.get(),
        deliveryRepoProvider.get(),
        snpRepoProvider.get(),
        paymentMethodServiceProvider.get());
  }

  public static SNPPayWithCardInterstitialModel_Factory create(
      Provider<Context> appContextProvider,
      Provider<SNPAnalyticsHelper> snpAnalyticsHelperProvider,
      Provider<ITasksService> tasksServiceProvider,
      Provider<IDeliveryRepository> deliveryRepoProvider,
      Provider<IShopAndPayRepository> snpRepoProvider,
      Provider<PaymentMethodService> paymentMethodServiceProvider) {
    return new SNPPayWithCardInterstitialModel_Factory(
        appContextProvider,
        snpAnalyticsHelperProvider,
        tasksServiceProvider,
        deliveryRepoProvider,
        snpRepoProvider,
        paymentMethodServiceProvider);
  }

  /**
   * Lets a caller that holds all six dependencies build a model directly. Nothing is checked here,
   * so null values reach the model constructor unchanged.
   */
  public static SNPPayWithCardInterstitialModel newInstance(
      Context appContext,
      SNPAnalyticsHelper snpAnalyticsHelper,
      ITasksService iTasksService,
      IDeliveryRepository deliveryRepo,
      IShopAndPayRepository snpRepo,
      PaymentMethodService paymentMethodService) {
    return new SNPPayWithCardInterstitialModel(
        appContext,
        snpAnalyticsHelper,
        iTasksService,
        deliveryRepo,
        snpRepo,
        paymentMethodService);
  }
}
