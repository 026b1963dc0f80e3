/*
 * Supplies this factory's Retrofit-backed API. get() fetches a Retrofit from the provider and
 * hands it to the matching static GHModule method, and a null result is rejected. Only the
 * provider is stored, and each get() repeats the call.
 */
package com.garvotia.driver.di.module;

import dagger.internal.Preconditions;

import com.garvotia.api.amazonKey.AmazonKeyApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class GHModule_ProvidesAmazonKeyApiFactory implements Factory<AmazonKeyApi> {
  private final Provider<Retrofit> retrofitProvider;

  public GHModule_ProvidesAmazonKeyApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AmazonKeyApi get() {
    return providesAmazonKeyApi(retrofitProvider.get());
  }

  public static GHModule_ProvidesAmazonKeyApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new GHModule_ProvidesAmazonKeyApiFactory(retrofitProvider);
  }

  public static AmazonKeyApi providesAmazonKeyApi(Retrofit retrofit) {
    AmazonKeyApi api = GHModule.providesAmazonKeyApi(retrofit);
    // A null result throws NullPointerException here.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
