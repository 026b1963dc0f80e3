/*
 * Obtains DriverApi from the static GHModule.provideDriverApi using a Retrofit instance, with a
 * Retrofit provider as the only field.
 */
package com.garvotia.driver.di.module;

import dagger.internal.Preconditions;

import com.garvotia.api.driver.DriverApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class GHModule_ProvideDriverApiFactory implements Factory<DriverApi> {
  private final Provider<Retrofit> retrofitProvider;

  public GHModule_ProvideDriverApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DriverApi get() {
    // Retrofit is resolved at call time, and each call runs the module method again.
    return provideDriverApi(retrofitProvider.get());
  }

  public static GHModule_ProvideDriverApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new GHModule_ProvideDriverApiFactory(retrofitProvider);
  }

  public static DriverApi provideDriverApi(Retrofit retrofit) {
    DriverApi api = GHModule.provideDriverApi(retrofit);
    // Null results fail with NullPointerException.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
