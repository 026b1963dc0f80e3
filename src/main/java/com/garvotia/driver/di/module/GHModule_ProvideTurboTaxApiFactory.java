/*
 * Supplies this factory's Retrofit-backed API. get() pulls a Retrofit from the provider and passes
 * it to the matching static method on GHModule, and a null result is rejected before return. Only
 * the provider is stored, and every get() repeats the call.
 */
package com.garvotia.driver.di.module;

import dagger.internal.Preconditions;

import com.garvotia.api.turboTax.TurboTaxApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class GHModule_ProvideTurboTaxApiFactory implements Factory<TurboTaxApi> {
  private final Provider<Retrofit> retrofitProvider;

  public GHModule_ProvideTurboTaxApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TurboTaxApi get() {
    return provideTurboTaxApi(retrofitProvider.get());
  }

  public static GHModule_ProvideTurboTaxApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new GHModule_ProvideTurboTaxApiFactory(retrofitProvider);
  }

  public static TurboTaxApi provideTurboTaxApi(Retrofit retrofit) {
    TurboTaxApi api = GHModule.provideTurboTaxApi(retrofit);
    // Dagger's null check throws NullPointerException rather than letting null be injected.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
