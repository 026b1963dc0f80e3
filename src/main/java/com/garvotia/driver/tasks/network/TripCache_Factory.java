/*
 * Supplies TripCache instances through javax.inject Provider. Each get() call reads the context
 * and repository from their providers and constructs a new TripCache, which in turn starts
 * observing the repository.
 */
package com.garvotia.driver.tasks.network;

import android.content.Context;

import com.garvotia.data.callbackwrapper.delivery.IDeliveryCallbackRepository;

import javax.inject.Provider;

public final class TripCache_Factory implements Provider<TripCache> {
  private final Provider<Context> contextProvider;

  private final Provider<IDeliveryCallbackRepository> deliveryRepoProvider;

  public TripCache_Factory(Provider<Context> contextProvider, Provider<IDeliveryCallbackRepository> deliveryRepoProvider) {
    this.contextProvider = contextProvider;
    this.deliveryRepoProvider = deliveryRepoProvider;
  }

  @Override
  public TripCache get() {  
    // Values are pulled from the providers on every call, so instances are not shared by this
    // class.
    return newInstance(contextProvider.get(), deliveryRepoProvider.get());  }

  public static TripCache_Factory create(Provider<Context> contextProvider, Provider<IDeliveryCallbackRepository> deliveryRepoProvider) {  
    return new TripCache_Factory(contextProvider, deliveryRepoProvider);
  }

  public static TripCache newInstance(Context context, IDeliveryCallbackRepository deliveryRepo) {
    return new TripCache(context, deliveryRepo);
  }
}
