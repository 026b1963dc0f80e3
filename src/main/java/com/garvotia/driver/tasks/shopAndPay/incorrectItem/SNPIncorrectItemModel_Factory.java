/*
 * Builds SNPIncorrectItemModel objects from a shop-and-pay repository and a delivery repository.
 * The constructor and create only store the two providers, and nothing is resolved until get runs.
 * get asks each provider for an instance and passes both to newInstance, the single place that
 * calls the model's constructor.
 */
package com.garvotia.driver.tasks.shopAndPay.incorrectItem;

import com.garvotia.data.dao.IDeliveryRepository;
import com.garvotia.data.dao.IShopAndPayRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SNPIncorrectItemModel_Factory implements Factory<SNPIncorrectItemModel> {
  private final Provider<IShopAndPayRepository> snpRepoProvider;

  private final Provider<IDeliveryRepository> deliveryRepoProvider;

  public SNPIncorrectItemModel_Factory(
      Provider<IShopAndPayRepository> snpRepoProvider,
      Provider<IDeliveryRepository> deliveryRepoProvider) {
    this.snpRepoProvider = snpRepoProvider;
    this.deliveryRepoProvider = deliveryRepoProvider;
  }

  @Override
  public SNPIncorrectItemModel get() {
    // Providers are read in argument order, shop-and-pay repository first. A null provider throws
    // a NullPointerException here rather than when the factory is built.
    return newInstance(snpRepoProvider.get(), deliveryRepoProvider.get());
  }

  public static SNPIncorrectItemModel_Factory create(
      Provider<IShopAndPayRepository> snpRepoProvider,
      Provider<IDeliveryRepository> deliveryRepoProvider) {
    return new SNPIncorrectItemModel_Factory(snpRepoProvider, deliveryRepoProvider);
  }

  public static SNPIncorrectItemModel newInstance(
      IShopAndPayRepository snpRepo, IDeliveryRepository deliveryRepo) {
    return new SNPIncorrectItemModel(snpRepo, deliveryRepo);
  }
}
