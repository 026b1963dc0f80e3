/*
 * Supplies FutureTasksCache instances through javax.inject Provider: each get pulls an
 * IDeliveryCallbackRepository from the held provider and builds a new cache around it. create
 * wraps a provider in a factory, and newInstance builds a cache directly from a ready repository.
 */
package com.garvotia.driver.tasks.future;

import com.garvotia.data.callbackwrapper.delivery.IDeliveryCallbackRepository;

import javax.inject.Provider;

public final class FutureTasksCache_Factory implements Provider<FutureTasksCache> {
  private final Provider<IDeliveryCallbackRepository> deliveryRepoProvider;

  public FutureTasksCache_Factory(Provider<IDeliveryCallbackRepository> deliveryRepoProvider) {
    this.deliveryRepoProvider = deliveryRepoProvider;
  }

  @Override
  public FutureTasksCache get() {
    return newInstance(deliveryRepoProvider.get());
  }

  public static FutureTasksCache_Factory create(
      Provider<IDeliveryCallbackRepository> deliveryRepoProvider) {
    return new FutureTasksCache_Factory(deliveryRepoProvider);
  }

  public static FutureTasksCache newInstance(IDeliveryCallbackRepository deliveryRepo) {
    return new FutureTasksCache(deliveryRepo);
  }
}
