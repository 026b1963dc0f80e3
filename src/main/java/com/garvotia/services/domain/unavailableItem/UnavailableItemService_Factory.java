/*
 * Supplies UnavailableItemService instances for Dagger. The factory holds a Context provider and
 * an IDeliveryRepository provider, and get resolves both and passes them to newInstance. create
 * wraps providers into a factory, while newInstance builds the service from values already in
 * hand.
 */
package com.garvotia.services.domain.unavailableItem;

import android.content.Context;

import com.garvotia.data.dao.IDeliveryRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UnavailableItemService_Factory implements Factory<UnavailableItemService> {
  private final Provider<Context> contextProvider;

  private final Provider<IDeliveryRepository> deliveryRepoProvider;

  public UnavailableItemService_Factory(Provider<Context> contextProvider,
      Provider<IDeliveryRepository> deliveryRepoProvider) {
    this.contextProvider = contextProvider;
    this.deliveryRepoProvider = deliveryRepoProvider;
  }

  @Override
  public UnavailableItemService get() {
    // Each call asks both providers again and constructs a new service. The context is resolved
    // before the repository because Java evaluates arguments left to right.
    return newInstance(contextProvider.get(), deliveryRepoProvider.get());
  }

  public static UnavailableItemService_Factory create(Provider<Context> contextProvider,
      Provider<IDeliveryRepository> deliveryRepoProvider) {
    return new UnavailableItemService_Factory(contextProvider, deliveryRepoProvider);
  }

  public static UnavailableItemService newInstance(Context context,
      IDeliveryRepository deliveryRepo) {
    return new UnavailableItemService(context, deliveryRepo);
  }
}
