/*
 * Dagger factory for AlcoholSuccessModel with a single IDeliveryRepository dependency; get fetches
 * it from the provider and newInstance wraps it in a new model, so every call yields a separate
 * instance.
 */
package com.garvotia.driver.tasks.alcohol.v2.model;

import com.garvotia.data.dao.IDeliveryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlcoholSuccessModel_Factory implements Factory<AlcoholSuccessModel> {
  private final Provider<IDeliveryRepository> deliveryRepoProvider;

  public AlcoholSuccessModel_Factory(Provider<IDeliveryRepository> deliveryRepoProvider) {
    this.deliveryRepoProvider = deliveryRepoProvider;
  }

  @Override
  public AlcoholSuccessModel get() {
    // The provider is asked again on every get, so the factory itself holds no repository between
    // calls.
    return newInstance(deliveryRepoProvider.get());
  }

  public static AlcoholSuccessModel_Factory create(
      Provider<IDeliveryRepository> deliveryRepoProvider) {
    return new AlcoholSuccessModel_Factory(deliveryRepoProvider);
  }

  public static AlcoholSuccessModel newInstance(IDeliveryRepository deliveryRepo) {
    return new AlcoholSuccessModel(deliveryRepo);
  }
}
