/*
 * Supplies DeliveryCodeApi by resolving a Retrofit from its provider and passing it to the static
 * GHModule.providesDeliveryCodeApi; every get() call repeats that path, and the factory stores no
 * built api of its own.
 */
package com.garvotia.driver.di.module;

import dagger.internal.Preconditions;

import com.garvotia.api.deliveryCode.DeliveryCodeApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class GHModule_ProvidesDeliveryCodeApiFactory implements Factory<DeliveryCodeApi> {
  private final Provider<Retrofit> retrofitProvider;

  public GHModule_ProvidesDeliveryCodeApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DeliveryCodeApi get() {
    return providesDeliveryCodeApi(retrofitProvider.get());
  }

  public static GHModule_ProvidesDeliveryCodeApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new GHModule_ProvidesDeliveryCodeApiFactory(retrofitProvider);
  }

  public static DeliveryCodeApi providesDeliveryCodeApi(Retrofit retrofit) {
    DeliveryCodeApi api = GHModule.providesDeliveryCodeApi(retrofit);
    // Throws NullPointerException when the module method returns null, so a null api never reaches
    // a consumer.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
