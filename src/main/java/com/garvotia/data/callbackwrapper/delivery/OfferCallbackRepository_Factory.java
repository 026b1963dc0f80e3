/*
 * Produces OfferCallbackRepository instances, wired the same way as the delivery factory and from
 * the same IDeliveryRepository provider type. Providers are stored at construction and resolved
 * only inside get(), which builds a new repository each time.
 */
package com.garvotia.data.callbackwrapper.delivery;

import android.content.Context;

import com.garvotia.data.repos.delivery.IDeliveryRepository;

import javax.inject.Provider;

public final class OfferCallbackRepository_Factory implements Provider<OfferCallbackRepository> {
  private final Provider<IDeliveryRepository> deliveryRepoProvider;

  private final Provider<Context> contextProvider;

  public OfferCallbackRepository_Factory(Provider<IDeliveryRepository> deliveryRepoProvider,
      Provider<Context> contextProvider) {
    this.deliveryRepoProvider = deliveryRepoProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public OfferCallbackRepository get() {
    return newInstance(deliveryRepoProvider.get(), contextProvider.get());
  }

  public static OfferCallbackRepository_Factory create(
      Provider<IDeliveryRepository> deliveryRepoProvider, Provider<Context> contextProvider) {
    return new OfferCallbackRepository_Factory(deliveryRepoProvider, contextProvider);
  }

  /**
   * Takes resolved dependencies in the order the OfferCallbackRepository constructor expects: the
   * delivery repository, then the context.
   */
  public static OfferCallbackRepository newInstance(IDeliveryRepository deliveryRepo,
      Context context) {
    return new OfferCallbackRepository(deliveryRepo, context);
  }
}
