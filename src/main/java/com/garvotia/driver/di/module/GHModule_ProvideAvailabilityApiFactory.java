/*
 * Supplies an AvailabilityApi by fetching Retrofit from the provider on each get() and passing it
 * to the static GHModule.provideAvailabilityApi; the provider is the only state kept.
 */
package com.garvotia.driver.di.module;

import dagger.internal.Preconditions;

import com.garvotia.api.availability.AvailabilityApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class GHModule_ProvideAvailabilityApiFactory implements Factory<AvailabilityApi> {
  private final Provider<Retrofit> retrofitProvider;

  public GHModule_ProvideAvailabilityApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AvailabilityApi get() {
    return provideAvailabilityApi(retrofitProvider.get());
  }

  public static GHModule_ProvideAvailabilityApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new GHModule_ProvideAvailabilityApiFactory(retrofitProvider);
  }

  public static AvailabilityApi provideAvailabilityApi(Retrofit retrofit) {
    AvailabilityApi api = GHModule.provideAvailabilityApi(retrofit);
    // Throws NullPointerException on a null api before it reaches any consumer.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
