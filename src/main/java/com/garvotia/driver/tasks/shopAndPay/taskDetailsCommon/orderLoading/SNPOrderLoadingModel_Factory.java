/*
 * Supplies SNPOrderLoadingModel instances by resolving four providers and passing their values to
 * the model's constructor. get is the path used through Dagger's Factory interface. create and
 * newInstance are static shortcuts for building the factory or the model by hand.
 */
package com.garvotia.driver.tasks.shopAndPay.taskDetailsCommon.orderLoading;

import com.garvotia.common.deliverytelemetry.DeliveryTelemetryHelper;
import com.garvotia.data.dao.IShopAndPayRepository;
import com.garvotia.driver.analytics.SNPAnalyticsHelper;
import com.garvotia.services.domain.shopAndPay.ShopAndPayService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SNPOrderLoadingModel_Factory implements Factory<SNPOrderLoadingModel> {
  /**
   * This provider is typed to the concrete ShopAndPayService rather than the IShopAndPayService
   * interface, so the dependency graph must be able to supply that class itself.
   */
  private final Provider<ShopAndPayService> snpServiceProvider;

  private final Provider<SNPAnalyticsHelper> snpAnalyticsHelperProvider;

  private final Provider<DeliveryTelemetryHelper> deliveryTelemetryHelperProvider;

  private final Provider<IShopAndPayRepository> snpRepoProvider;

  public SNPOrderLoadingModel_Factory(Provider<ShopAndPayService> snpServiceProvider, Provider<SNPAnalyticsHelper> snpAnalyticsHelperProvider, Provider<DeliveryTelemetryHelper> deliveryTelemetryHelperProvider, Provider<IShopAndPayRepository> snpRepoProvider) {
    this.snpServiceProvider = snpServiceProvider;
    this.snpAnalyticsHelperProvider = snpAnalyticsHelperProvider;
    this.deliveryTelemetryHelperProvider = deliveryTelemetryHelperProvider;
    this.snpRepoProvider = snpRepoProvider;
  }

  @Override
  public SNPOrderLoadingModel get() {
    return newInstance(snpServiceProvider.get(), snpAnalyticsHelperProvider.get(), deliveryTelemetryHelperProvider.get(), snpRepoProvider.get());
  }

  public static SNPOrderLoadingModel_Factory create(Provider<ShopAndPayService> snpServiceProvider, Provider<SNPAnalyticsHelper> snpAnalyticsHelperProvider, Provider<DeliveryTelemetryHelper> deliveryTelemetryHelperProvider, Provider<IShopAndPayRepository> snpRepoProvider) {
    return new SNPOrderLoadingModel_Factory(snpServiceProvider, snpAnalyticsHelperProvider, deliveryTelemetryHelperProvider, snpRepoProvider);
  }

  /**
   * The argument order mirrors the model's constructor: service, analytics helper, telemetry
   * helper, repository.
   */
  public static SNPOrderLoadingModel newInstance(ShopAndPayService snpService, SNPAnalyticsHelper snpAnalyticsHelper, DeliveryTelemetryHelper deliveryTelemetryHelper, IShopAndPayRepository snpRepo) {
    return new SNPOrderLoadingModel(snpService, snpAnalyticsHelper, deliveryTelemetryHelper, snpRepo);
  }
}
