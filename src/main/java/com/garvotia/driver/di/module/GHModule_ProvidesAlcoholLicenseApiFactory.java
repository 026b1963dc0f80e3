/*
 * Supplies AlcoholLicenseApi by fetching a Retrofit from the provider, passing it to GHModule's
 * static providesAlcoholLicenseApi and rejecting a null result. The factory holds no state besides
 * the provider, so each get() repeats the whole path.
 */
package com.garvotia.driver.di.module;

import dagger.internal.Preconditions;

import com.garvotia.api.alcohol.AlcoholLicenseApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class GHModule_ProvidesAlcoholLicenseApiFactory implements Factory<AlcoholLicenseApi> {
  private final Provider<Retrofit> retrofitProvider;

  public GHModule_ProvidesAlcoholLicenseApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AlcoholLicenseApi get() {
    return providesAlcoholLicenseApi(retrofitProvider.get());
  }

  public static GHModule_ProvidesAlcoholLicenseApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new GHModule_ProvidesAlcoholLicenseApiFactory(retrofitProvider);
  }

  public static AlcoholLicenseApi providesAlcoholLicenseApi(Retrofit retrofit) {
    AlcoholLicenseApi api = GHModule.providesAlcoholLicenseApi(retrofit);
    // NullPointerException if the module returned null.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
