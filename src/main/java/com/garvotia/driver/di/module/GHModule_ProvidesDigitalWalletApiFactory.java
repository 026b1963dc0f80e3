/*
 * Delivers DigitalWalletApi: get() takes a Retrofit from the stored provider, runs the static
 * GHModule.providesDigitalWalletApi on it and null-checks what comes back.
 */
package com.garvotia.driver.di.module;

import dagger.internal.Preconditions;

import com.garvotia.api.digitalWallet.DigitalWalletApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class GHModule_ProvidesDigitalWalletApiFactory implements Factory<DigitalWalletApi> {
  private final Provider<Retrofit> retrofitProvider;

  /**
   * Only stores the provider; Retrofit is first requested when get() runs, not while the factory
   * is being built.
   */
  public GHModule_ProvidesDigitalWalletApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DigitalWalletApi get() {
    return providesDigitalWalletApi(retrofitProvider.get());
  }

  public static GHModule_ProvidesDigitalWalletApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new GHModule_ProvidesDigitalWalletApiFactory(retrofitProvider);
  }

  public static DigitalWalletApi providesDigitalWalletApi(Retrofit retrofit) {
    DigitalWalletApi api = GHModule.providesDigitalWalletApi(retrofit);
    // A null result stops here with NullPointerException.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
