/*
 * Builds SNPDropoffOrderDetailsModel objects for Dagger. The factory keeps two providers, and
 * get() reads one repository from each and passes both to newInstance, which calls the model's
 * constructor. create() builds the factory from providers. newInstance lets a caller that already
 * holds both repositories build the model without any provider. Nothing is cached here, so every
 * get() returns a new model.
 */
package com.garvotia.driver.tasks.dropoffTaskDetails.model;

import com.garvotia.data.dao.IDeliveryRepository;
import com.garvotia.data.dao.IShopAndPayRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SNPDropoffOrderDetailsModel_Factory implements Factory<SNPDropoffOrderDetailsModel> {
  private final Provider<IShopAndPayRepository> snpRepoProvider;

  private final Provider<IDeliveryRepository> deliveryRepoProvider;

  public SNPDropoffOrderDetailsModel_Factory(Provider<IShopAndPayRepository> snpRepoProvider,
      Provider<IDeliveryRepository> deliveryRepoProvider) {
    this.snpRepoProvider = snpRepoProvider;
    this.deliveryRepoProvider = deliveryRepoProvider;
  }

  @Override
  public SNPDropoffOrderDetailsModel get() {
    // The shop-and-pay provider is read before the delivery provider. If the first one throws, the
    // second is never read.
    return newInstance(snpRepoProvider.get(), deliveryRepoProvider.get());
  }

  public static SNPDropoffOrderDetailsModel_Factory create(
      Provider<IShopAndPayRepository> snpRepoProvider,
      Provider<IDeliveryRepository> deliveryRepoProvider) {
    return new SNPDropoffOrderDetailsModel_Factory(snpRepoProvider, deliveryRepoProvider);
  }

  /**
   * Takes its arguments in the same order as the model's constructor.
   */
  public static SNPDropoffOrderDetailsModel newInstance(IShopAndPayRepository snpRepo,
      IDeliveryRepository deliveryRepo) {
    return new SNPDropoffOrderDetailsModel(snpRepo, deliveryRepo);
  }
}
