/*
 * Dagger factory for AlcoholFailureModel, whose only dependency is an IDeliveryRepository. get
 * fetches it from the provider and passes it to newInstance, which calls the constructor, so each
 * call returns a new model; whether models share one repository depends on how that provider is
 * bound.
 */
package com.garvotia.driver.tasks.alcohol.v2.model;

import com.garvotia.data.dao.IDeliveryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlcoholFailureModel_Factory implements Factory<AlcoholFailureModel> {
  private final Provider<IDeliveryRepository> deliveryRepositoryProvider;

  public AlcoholFailureModel_Factory(Provider<IDeliveryRepository> deliveryRepositoryProvider) {
    this.deliveryRepositoryProvider = deliveryRepositoryProvider;
  }

  @Override
  public AlcoholFailureModel get() {
    return newInstance(deliveryRepositoryProvider.get());
  }

  public static AlcoholFailureModel_Factory create(
      Provider<IDeliveryRepository> deliveryRepositoryProvider) {
    return new AlcoholFailureModel_Factory(deliveryRepositoryProvider);
  }

  public static AlcoholFailureModel newInstance(IDeliveryRepository deliveryRepository) {
    return new AlcoholFailureModel(deliveryRepository);
  }
}
