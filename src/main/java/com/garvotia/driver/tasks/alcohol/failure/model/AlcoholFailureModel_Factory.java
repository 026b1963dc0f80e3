package com.garvotia.driver.tasks.alcohol.failure.model;

import com.garvotia.data.dao.IDeliveryRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * A {@linkplain Factory factory} for creating instances of {@link AlcoholFailureModel}
 * using {@link AlcoholFailureModel_Factory#get()} when scoped appropriately.
 *
 * @generated
 */
public final class AlcoholFailureModel_Factory implements Factory<AlcoholFailureModel> {
  private final Provider<IDeliveryRepository> deliveryRepositoryProvider;

  public AlcoholFailureModel_Factory(
      Provider<IDeliveryRepository> deliveryRepositoryProvider) {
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

  public static AlcoholFailureModel newInstance(
      IDeliveryRepository deliveryRepository) {
    return new AlcoholFailureModel(deliveryRepository);
  }
}
