package com.garvotia.services.domain.alcohol;

import android.content.Context;

import com.garvotia.api.delivery.DeliveryApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AlcoholDeliveryService_Factory implements Factory<AlcoholDeliveryService> {
  private final Provider<Context> contextProvider;

  private final Provider<DeliveryApi> deliveryApiProvider;

  public AlcoholDeliveryService_Factory(Provider<Context> contextProvider,
      Provider<DeliveryApi> deliveryApiProvider) {
    this.contextProvider = contextProvider;
    this.deliveryApiProvider = deliveryApiProvider;
  }

  @Override
  public AlcoholDeliveryService get() {
    // A fresh service is made on each call, since newInstance always uses new. The DeliveryApi it
    // receives is whatever its provider returns at that moment.
    return newInstance(contextProvider.get(), deliveryApiProvider.get());
  }

  public static AlcoholDeliveryService_Factory create(Provider<Context> contextProvider,
      Provider<DeliveryApi> deliveryApiProvider) {
    return new AlcoholDeliveryService_Factory(contextProvider, deliveryApiProvider);
  }

  public static AlcoholDeliveryService newInstance(Context context,
      DeliveryApi deliveryApi) {
    return new AlcoholDeliveryService(context, deliveryApi);
  }
}
