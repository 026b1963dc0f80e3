/*
 * Creates SNPPreferredSubstitutionItemModel objects from a delivery repository, an
 * SNPAnalyticsHelper, a shop-and-pay service and a shop-and-pay repository. create and the
 * constructor just hold the four providers. get resolves them and forwards the instances to
 * newInstance, which is the only call to the model's constructor. newInstance can also be called
 * directly when the dependencies are already in hand.
 */
package com.garvotia.driver.tasks.shopAndPay.preferredSubstitutionItem;

import com.garvotia.data.dao.IDeliveryRepository;
import com.garvotia.data.dao.IShopAndPayRepository;
import com.garvotia.driver.analytics.SNPAnalyticsHelper;
import com.garvotia.services.domain.shopAndPay.IShopAndPayService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SNPPreferredSubstitutionItemModel_Factory implements Factory<SNPPreferredSubstitutionItemModel> {
  private final Provider<IDeliveryRepository> deliveryRepoProvider;

  private final Provider<SNPAnalyticsHelper> trackerProvider;

  private final Provider<IShopAndPayService> shopAndPayServiceProvider;

  private final Provider<IShopAndPayRepository> snpRepoProvider;

  public SNPPreferredSubstitutionItemModel_Factory(
      Provider<IDeliveryRepository> deliveryRepoProvider,
      Provider<SNPAnalyticsHelper> trackerProvider,
      Provider<IShopAndPayService> shopAndPayServiceProvider,
      Provider<IShopAndPayRepository> snpRepoProvider) {
    this.deliveryRepoProvider = deliveryRepoProvider;
    this.trackerProvider = trackerProvider;
    this.shopAndPayServiceProvider = shopAndPayServiceProvider;
    this.snpRepoProvider = snpRepoProvider;
  }

  @Override
  public SNPPreferredSubstitutionItemModel get() {
    // Providers are read left to right in constructor order. An exception from one stops the build
    // before the later providers are touched.
    return newInstance(deliveryRepoProvider.get(), trackerProvider.get(), shopAndPayServiceProvider.get(), snpRepoProvider.get());
  }

  public static SNPPreferredSubstitutionItemModel_Factory create(
      Provider<IDeliveryRepository> deliveryRepoProvider,
      Provider<SNPAnalyticsHelper> trackerProvider,
      Provider<IShopAndPayService> shopAndPayServiceProvider,
      Provider<IShopAndPayRepository> snpRepoProvider) {
    return new SNPPreferredSubstitutionItemModel_Factory(deliveryRepoProvider, trackerProvider, shopAndPayServiceProvider, snpRepoProvider);
  }

  public static SNPPreferredSubstitutionItemModel newInstance(
      IDeliveryRepository deliveryRepo,
      SNPAnalyticsHelper tracker,
      IShopAndPayService shopAndPayService,
      IShopAndPayRepository snpRepo) {
    // The two repositories sit at opposite ends of the argument list; keep this order in step with
    // the model's constructor.
    return new SNPPreferredSubstitutionItemModel(deliveryRepo, tracker, shopAndPayService, snpRepo);
  }
}
