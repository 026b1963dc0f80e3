/*
 * Builds DeliveryApi from Retrofit through the static GHModule.provideDeliveryApi, with a Retrofit
 * provider as the only state.
 */
package com.garvotia.driver.di.module;

import dagger.internal.Preconditions;

import com.garvotia.api.delivery.DeliveryApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class GHModule_ProvideDeliveryApiFactory implements Factory<DeliveryApi> {
  private final Provider<Retrofit> retrofitProvider;

  public GHModule_ProvideDeliveryApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DeliveryApi get() {
    // Retrofit is obtained per call, not when the factory is built, and the result is not cached.
    return provideDeliveryApi(retrofitProvider.get());
  }

  public static GHModule_ProvideDeliveryApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new GHModule_ProvideDeliveryApiFactory(retrofitProvider);
  }

  public static DeliveryApi provideDeliveryApi(Retrofit retrofit) {
    DeliveryApi api = GHModule.provideDeliveryApi(retrofit);
    // A null return from the module becomes a NullPointerException here.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
