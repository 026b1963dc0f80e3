/*
 * Builds SNPSubstitutionItemDetailsModel objects from six providers under Dagger's Factory
 * contract. The constructor or the static create method stores the providers. get asks each
 * provider for a value and passes the six results to newInstance, which calls the model's
 * constructor. newInstance also lets a caller construct the model directly from values it has
 * already resolved.
 */
package com.garvotia.driver.tasks.shopAndPay.substitutionItemDetails;

import android.content.Context;

import com.garvotia.data.dao.IDeliveryRepository;
import com.garvotia.data.dao.IShopAndPayRepository;
import com.garvotia.driver.analytics.SNPAnalyticsHelper;
import com.garvotia.driver.helpers.DeliveryCompletionRateEventHelper;
import com.garvotia.services.domain.shopAndPay.IShopAndPayService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SNPSubstitutionItemDetailsModel_Factory implements Factory<SNPSubstitutionItemDetailsModel> {
  /**
   * The six provider fields follow the model constructor's parameter order: context, delivery
   * repository, analytics helper, shop-and-pay repository, completion-rate event helper, service.
   */
  private final Provider<Context> appContextProvider;

  private final Provider<IDeliveryRepository> deliveryRepoProvider;

  private final Provider<SNPAnalyticsHelper> trackerProvider;

  private final Provider<IShopAndPayRepository> snpRepoProvider;

  private final Provider<DeliveryCompletionRateEventHelper> deliveryCompletionRateEventHelperProvider;

  private final Provider<IShopAndPayService> snpServiceProvider;

  public SNPSubstitutionItemDetailsModel_Factory(Provider<Context> appContextProvider, Provider<IDeliveryRepository> deliveryRepoProvider, Provider<SNPAnalyticsHelper> trackerProvider, Provider<IShopAndPayRepository> snpRepoProvider, Provider<DeliveryCompletionRateEventHelper> deliveryCompletionRateEventHelperProvider, Provider<IShopAndPayService> snpServiceProvider) {
    this.appContextProvider = appContextProvider;
    this.deliveryRepoProvider = deliveryRepoProvider;
    this.trackerProvider = trackerProvider;
    this.snpRepoProvider = snpRepoProvider;
    this.deliveryCompletionRateEventHelperProvider = deliveryCompletionRateEventHelperProvider;
    this.snpServiceProvider = snpServiceProvider;
  }

  @Override
  public SNPSubstitutionItemDetailsModel get() {
    return newInstance(appContextProvider.get(), deliveryRepoProvider.get(), trackerProvider.get(), snpRepoProvider.get(), deliveryCompletionRateEventHelperProvider.get(), snpServiceProvider.get());
  }

  public static SNPSubstitutionItemDetailsModel_Factory create(Provider<Context> appContextProvider, Provider<IDeliveryRepository> deliveryRepoProvider, Provider<SNPAnalyticsHelper> trackerProvider, Provider<IShopAndPayRepository> snpRepoProvider, Provider<DeliveryCompletionRateEventHelper> deliveryCompletionRateEventHelperProvider, Provider<IShopAndPayService> snpServiceProvider) {
    return new SNPSubstitutionItemDetailsModel_Factory(appContextProvider, deliveryRepoProvider, trackerProvider, snpRepoProvider, deliveryCompletionRateEventHelperProvider, snpServiceProvider);
  }

  /**
   * Arguments are passed through unchanged and in the constructor's order, so any change to the
   * model's constructor parameters must be matched here.
   */
  public static SNPSubstitutionItemDetailsModel newInstance(Context appContext, IDeliveryRepository deliveryRepo, SNPAnalyticsHelper tracker, IShopAndPayRepository snpRepo, DeliveryCompletionRateEventHelper deliveryCompletionRateEventHelper, IShopAndPayService snpService) {
    return new SNPSubstitutionItemDetailsModel(appContext, deliveryRepo, tracker, snpRepo, deliveryCompletionRateEventHelper, snpService);
  }
}
