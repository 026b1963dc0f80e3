/*
 * Builds DriverCardApi from Retrofit via the static GHModule.provideDriverCardApi, keeping only
 * the Retrofit provider.
 */
package com.garvotia.driver.di.module;

import dagger.internal.Preconditions;

import com.garvotia.api.driverCard.DriverCardApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class GHModule_ProvideDriverCardApiFactory implements Factory<DriverCardApi> {
  private final Provider<Retrofit> retrofitProvider;

  public GHModule_ProvideDriverCardApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DriverCardApi get() {
    // Each call resolves Retrofit and goes back to the module, and no result is held.
    return provideDriverCardApi(retrofitProvider.get());
  }

  public static GHModule_ProvideDriverCardApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new GHModule_ProvideDriverCardApiFactory(retrofitProvider);
  }

  /**
   * Usable directly when a Retrofit instance is already available, with no factory object.
   */
  public static DriverCardApi provideDriverCardApi(Retrofit retrofit) {
    DriverCardApi api = GHModule.provideDriverCardApi(retrofit);
    // Throws NullPointerException when the module gives null.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
