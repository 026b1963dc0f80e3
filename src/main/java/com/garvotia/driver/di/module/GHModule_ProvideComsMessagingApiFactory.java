/*
 * Creates the ComsMessagingApi from Retrofit using the static GHModule.provideComsMessagingApi.
 * The factory keeps nothing but the Retrofit provider.
 */
package com.garvotia.driver.di.module;

import dagger.internal.Preconditions;

import com.garvotia.api.comsMessaging.ComsMessagingApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class GHModule_ProvideComsMessagingApiFactory implements Factory<ComsMessagingApi> {
  private final Provider<Retrofit> retrofitProvider;

  public GHModule_ProvideComsMessagingApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ComsMessagingApi get() {
    // The Retrofit instance is looked up at call time, and each call returns whatever the module
    // builds then.
    return provideComsMessagingApi(retrofitProvider.get());
  }

  public static GHModule_ProvideComsMessagingApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new GHModule_ProvideComsMessagingApiFactory(retrofitProvider);
  }

  public static ComsMessagingApi provideComsMessagingApi(Retrofit retrofit) {
    ComsMessagingApi api = GHModule.provideComsMessagingApi(retrofit);
    // Rejects a null result with NullPointerException.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
