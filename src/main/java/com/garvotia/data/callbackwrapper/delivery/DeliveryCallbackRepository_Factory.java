/*
 * Produces DeliveryCallbackRepository instances from an IDeliveryRepository provider and a Context
 * provider. get() asks each provider for a value at call time and passes both to newInstance. The
 * factory holds no repository itself and returns a new one on each call.
 */
package com.garvotia.data.callbackwrapper.delivery;

import android.content.Context;

import com.garvotia.data.repos.delivery.IDeliveryRepository;

import javax.inject.Provider;

public final class DeliveryCallbackRepository_Factory implements Provider<DeliveryCallbackRepository> {
  private final Provider<IDeliveryRepository> deliveryRepoProvider;

  private final Provider<Context> contextProvider;

  public DeliveryCallbackRepository_Factory(Provider<IDeliveryRepository> deliveryRepoProvider,
      Provider<Context> contextProvider) {
    this.deliveryRepoProvider = deliveryRepoProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public DeliveryCallbackRepository get() {
    return newInstance(deliveryRepoProvider.get(), contextProvider.get());
  }

  /**
   * Only wraps the providers; nothing is resolved until get() is called.
   */
  public static DeliveryCallbackRepository_Factory create(
      Provider<IDeliveryRepository> deliveryRepoProvider, Provider<Context> contextProvider) {
    return new DeliveryCallbackRepository_Factory(deliveryRepoProvider, contextProvider);
  }

  public static DeliveryCallbackRepository newInstance(IDeliveryRepository deliveryRepo,
      Context context) {
    return new DeliveryCallbackRepository(deliveryRepo, context);
  }
}
