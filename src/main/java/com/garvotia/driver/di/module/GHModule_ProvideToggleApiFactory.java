/*
 * Supplies ToggleApi by passing a Retrofit from the injected provider to GHModule's static
 * provideToggleApi and rejecting a null result. The factory holds only the provider and repeats
 * both steps on every get().
 */
package com.garvotia.driver.di.module;

import dagger.internal.Preconditions;

import com.garvotia.api.toggles.ToggleApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class GHModule_ProvideToggleApiFactory implements Factory<ToggleApi> {
  private final Provider<Retrofit> retrofitProvider;

  public GHModule_ProvideToggleApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ToggleApi get() {
    return provideToggleApi(retrofitProvider.get());
  }

  public static GHModule_ProvideToggleApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new GHModule_ProvideToggleApiFactory(retrofitProvider);
  }

  public static ToggleApi provideToggleApi(Retrofit retrofit) {
    ToggleApi api = GHModule.provideToggleApi(retrofit);
    // Throws NullPointerException when the module returns null.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
