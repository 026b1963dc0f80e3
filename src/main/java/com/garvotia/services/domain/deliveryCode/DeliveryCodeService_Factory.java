/*
 * Builds DeliveryCodeService for Dagger from one DeliveryCodeApi provider; get() asks the provider
 * for the API and passes it through newInstance to the service constructor.
 */
package com.garvotia.services.domain.deliveryCode;

import com.garvotia.api.deliveryCode.DeliveryCodeApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeliveryCodeService_Factory implements Factory<DeliveryCodeService> {
  private final Provider<DeliveryCodeApi> deliveryCodeApiProvider;

  public DeliveryCodeService_Factory(Provider<DeliveryCodeApi> deliveryCodeApiProvider) {
    this.deliveryCodeApiProvider = deliveryCodeApiProvider;
  }

  @Override
  public DeliveryCodeService get() {
    // A new DeliveryCodeService is made on each call, so repeated get() calls return distinct
    // objects.
    return newInstance(deliveryCodeApiProvider.get());
  }

  public static DeliveryCodeService_Factory create(
      Provider<DeliveryCodeApi> deliveryCodeApiProvider) {
    return new DeliveryCodeService_Factory(deliveryCodeApiProvider);
  }

  public static DeliveryCodeService newInstance(DeliveryCodeApi deliveryCodeApi) {
    return new DeliveryCodeService(deliveryCodeApi);
  }
}
