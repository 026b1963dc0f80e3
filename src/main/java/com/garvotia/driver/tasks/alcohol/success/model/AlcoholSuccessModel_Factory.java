/*
 * Creates AlcoholSuccessModel objects from a single delivery repository provider. get() resolves
 * the provider and passes the result to newInstance, which calls the model constructor.
 */
package com.garvotia.driver.tasks.alcohol.success.model;

import com.garvotia.data.dao.IDeliveryRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AlcoholSuccessModel_Factory implements Factory<AlcoholSuccessModel> {
  private final Provider<IDeliveryRepository> deliveryRepoProvider;

  public AlcoholSuccessModel_Factory(Provider<IDeliveryRepository> deliveryRepoProvider) {
    this.deliveryRepoProvider = deliveryRepoProvider;
  }

  @Override
  public AlcoholSuccessModel get() {
    // A fresh model is built on every call. Whether the repository instance is shared depends on
    // the provider.
    return newInstance(deliveryRepoProvider.get());
  }

  public static AlcoholSuccessModel_Factory create(Provider<IDeliveryRepository> deliveryRepoProvider) {
    return new AlcoholSuccessModel_Factory(deliveryRepoProvider);
  }

  public static AlcoholSuccessModel newInstance(IDeliveryRepository deliveryRepo) {
    return new AlcoholSuccessModel(deliveryRepo);
  }
}
