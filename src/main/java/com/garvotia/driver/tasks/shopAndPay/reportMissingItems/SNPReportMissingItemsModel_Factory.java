/*
 * Builds SNPReportMissingItemsModel instances from four Dagger providers: an application Context,
 * the delivery repository, the shop-and-pay repository logger and the analytics helper. get
 * resolves every provider at call time and hands the values to newInstance, which calls the
 * model's constructor. create is the static entry point that wires the providers in.
 */
package com.garvotia.driver.tasks.shopAndPay.reportMissingItems;

import android.content.Context;

import com.garvotia.data.repos.delivery.IDeliveryRepository;
import com.garvotia.driver.analytics.SNPAnalyticsHelper;
import com.garvotia.services.domain.shopAndPay.IShopAndPayRepositoryLogger;

import javax.inject.Provider;

public final class SNPReportMissingItemsModel_Factory implements Provider<SNPReportMissingItemsModel> {
  private final Provider<Context> appContextProvider;

  private final Provider<IDeliveryRepository> deliveryRepoProvider;

  private final Provider<IShopAndPayRepositoryLogger> snpRepoLoggerProvider;

  private final Provider<SNPAnalyticsHelper> snpAnalyticsHelperProvider;

  public SNPReportMissingItemsModel_Factory(Provider<Context> appContextProvider,
      Provider<IDeliveryRepository> deliveryRepoProvider,
      Provider<IShopAndPayRepositoryLogger> snpRepoLoggerProvider,
      Provider<SNPAnalyticsHelper> snpAnalyticsHelperProvider) {
    this.appContextProvider = appContextProvider;
    this.deliveryRepoProvider = deliveryRepoProvider;
    this.snpRepoLoggerProvider = snpRepoLoggerProvider;
    this.snpAnalyticsHelperProvider = snpAnalyticsHelperProvider;
  }

  /**
   * Each call resolves all four providers again and constructs a model with new, so two calls
   * yield two distinct model objects.
   */
  @Override
  public SNPReportMissingItemsModel get() {
    return newInstance(appContextProvider.get(), deliveryRepoProvider.get(), snpRepoLoggerProvider.get(), snpAnalyticsHelperProvider.get());
  }

  public static SNPReportMissingItemsModel_Factory create(
      Provider<Context> appContextProvider, Provider<IDeliveryRepository> deliveryRepoProvider,
      Provider<IShopAndPayRepositoryLogger> snpRepoLoggerProvider,
      Provider<SNPAnalyticsHelper> snpAnalyticsHelperProvider) {
    return new SNPReportMissingItemsModel_Factory(appContextProvider, deliveryRepoProvider, snpRepoLoggerProvider, snpAnalyticsHelperProvider);
  }

  /**
   * The argument order here must match the model constructor: context, delivery repository,
   * logger, then analytics helper.
   */
  public static SNPReportMissingItemsModel newInstance(Context appContext,
      IDeliveryRepository deliveryRepo, IShopAndPayRepositoryLogger snpRepoLogger,
      SNPAnalyticsHelper snpAnalyticsHelper) {
    return new SNPReportMissingItemsModel(appContext, deliveryRepo, snpRepoLogger, snpAnalyticsHelper);
  }
}
