/*
 * Creates AlcoholReturnOrderTabModel objects from a single IDeliveryRepository provider. create()
 * and the constructor only store the provider, and each get() call asks it for a repository and
 * builds a fresh model.
 */
package com.garvotia.driver.tasks.alcohol.returns.model;

import com.garvotia.data.dao.IDeliveryRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AlcoholReturnOrderTabModel_Factory implements Factory<AlcoholReturnOrderTabModel> {
  private final Provider<IDeliveryRepository> deliveryRepositoryProvider;

  public AlcoholReturnOrderTabModel_Factory(
      Provider<IDeliveryRepository> deliveryRepositoryProvider) {
    this.deliveryRepositoryProvider = deliveryRepositoryProvider;
  }

  @Override
  public AlcoholReturnOrderTabModel get() {
    return newInstance(deliveryRepositoryProvider.get());
  }

  public static AlcoholReturnOrderTabModel_Factory create(
      Provider<IDeliveryRepository> deliveryRepositoryProvider) {
    return new AlcoholReturnOrderTabModel_Factory(deliveryRepositoryProvider);
  }

  /**
   * Skips the provider entirely, for callers that already hold a repository.
   */
  public static AlcoholReturnOrderTabModel newInstance(IDeliveryRepository deliveryRepository) {
    return new AlcoholReturnOrderTabModel(deliveryRepository);
  }
}
