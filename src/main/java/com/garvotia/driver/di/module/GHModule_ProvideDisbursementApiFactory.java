/*
 * Creates DisbursementApi by handing Retrofit to the static GHModule.provideDisbursementApi,
 * keeping only the Retrofit provider.
 */
package com.garvotia.driver.di.module;

import dagger.internal.Preconditions;

import com.garvotia.api.disbursements.DisbursementApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class GHModule_ProvideDisbursementApiFactory implements Factory<DisbursementApi> {
  private final Provider<Retrofit> retrofitProvider;

  public GHModule_ProvideDisbursementApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DisbursementApi get() {
    // Fetches Retrofit when called and builds through the module each time, so no instance is
    // remembered.
    return provideDisbursementApi(retrofitProvider.get());
  }

  /**
   * Does the same as the constructor, offered as a static entry point.
   */
  public static GHModule_ProvideDisbursementApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new GHModule_ProvideDisbursementApiFactory(retrofitProvider);
  }

  public static DisbursementApi provideDisbursementApi(Retrofit retrofit) {
    DisbursementApi api = GHModule.provideDisbursementApi(retrofit);
    // A null from the module raises NullPointerException.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
