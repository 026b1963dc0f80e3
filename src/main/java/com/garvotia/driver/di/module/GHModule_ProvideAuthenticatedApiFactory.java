/*
 * Supplies an AuthenticatedApi from the Retrofit instance its provider returns, via the static
 * GHModule.provideAuthenticatedApi; no GHModule object is needed, unlike the sibling bindings that
 * hold one.
 */
package com.garvotia.driver.di.module;

import dagger.internal.Preconditions;

import com.garvotia.api.authenticated.AuthenticatedApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class GHModule_ProvideAuthenticatedApiFactory implements Factory<AuthenticatedApi> {
  private final Provider<Retrofit> retrofitProvider;

  public GHModule_ProvideAuthenticatedApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthenticatedApi get() {
    return provideAuthenticatedApi(retrofitProvider.get());
  }

  public static GHModule_ProvideAuthenticatedApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new GHModule_ProvideAuthenticatedApiFactory(retrofitProvider);
  }

  public static AuthenticatedApi provideAuthenticatedApi(Retrofit retrofit) {
    AuthenticatedApi api = GHModule.provideAuthenticatedApi(retrofit);
    // Null from the module becomes NullPointerException, so no null api is injected.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
