/*
 * Supplies TaxInformationApi. get() takes a Retrofit from the provider, GHModule's static
 * provideTaxInformationApi receives it, and a null result is rejected before return. The factory
 * keeps no state besides the provider.
 */
package com.garvotia.driver.di.module;

import dagger.internal.Preconditions;

import com.garvotia.api.courier.TaxInformationApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class GHModule_ProvideTaxInformationApiFactory implements Factory<TaxInformationApi> {
  private final Provider<Retrofit> retrofitProvider;

  public GHModule_ProvideTaxInformationApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TaxInformationApi get() {
    return provideTaxInformationApi(retrofitProvider.get());
  }

  public static GHModule_ProvideTaxInformationApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new GHModule_ProvideTaxInformationApiFactory(retrofitProvider);
  }

  public static TaxInformationApi provideTaxInformationApi(Retrofit retrofit) {
    TaxInformationApi api = GHModule.provideTaxInformationApi(retrofit);
    // A null here throws NullPointerException instead of being injected.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
