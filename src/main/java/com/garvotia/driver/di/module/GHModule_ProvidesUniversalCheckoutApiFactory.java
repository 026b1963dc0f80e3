/*
 * Supplies UniversalCheckoutApi by resolving a Retrofit from its provider inside get() and passing
 * it to the static GHModule.providesUniversalCheckoutApi; nothing is cached, so each get() calls
 * the module method again.
 */
package com.garvotia.driver.di.module;

import dagger.internal.Preconditions;

import com.garvotia.api.universalCheckout.UniversalCheckoutApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class GHModule_ProvidesUniversalCheckoutApiFactory implements Factory<UniversalCheckoutApi> {
  private final Provider<Retrofit> retrofitProvider;

  public GHModule_ProvidesUniversalCheckoutApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UniversalCheckoutApi get() {
    return providesUniversalCheckoutApi(retrofitProvider.get());
  }

  /**
   * Only wraps the provider; nothing is resolved until get().
   */
  public static GHModule_ProvidesUniversalCheckoutApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new GHModule_ProvidesUniversalCheckoutApiFactory(retrofitProvider);
  }

  public static UniversalCheckoutApi providesUniversalCheckoutApi(Retrofit retrofit) {
    UniversalCheckoutApi api = GHModule.providesUniversalCheckoutApi(retrofit);
    // Null from the module method throws NullPointerException here.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
