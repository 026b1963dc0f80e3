/*
 * Supplies UnauthenticatedApi from two injected values, an Android Context and a Retrofit. get()
 * fetches them in that order and hands both to GHModule's static provideUnauthenticatedApi, then
 * rejects a null result. The factory keeps neither value, and each get() fetches both afresh.
 */
package com.garvotia.driver.di.module;

import android.content.Context;

import dagger.internal.Preconditions;

import com.garvotia.api.unauthenticated.UnauthenticatedApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class GHModule_ProvideUnauthenticatedApiFactory implements Factory<UnauthenticatedApi> {
  private final Provider<Context> contextProvider;

  private final Provider<Retrofit> retrofitProvider;

  public GHModule_ProvideUnauthenticatedApiFactory(Provider<Context> contextProvider,
      Provider<Retrofit> retrofitProvider) {
    this.contextProvider = contextProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UnauthenticatedApi get() {
    // Java evaluates arguments left to right, so the Context provider is queried before the
    // Retrofit provider, and any side effects of those lookups follow that order.
    return provideUnauthenticatedApi(contextProvider.get(), retrofitProvider.get());
  }

  public static GHModule_ProvideUnauthenticatedApiFactory create(
      Provider<Context> contextProvider,
      Provider<Retrofit> retrofitProvider) {
    return new GHModule_ProvideUnauthenticatedApiFactory(contextProvider, retrofitProvider);
  }

  public static UnauthenticatedApi provideUnauthenticatedApi(Context context, Retrofit retrofit) {
    UnauthenticatedApi api = GHModule.provideUnauthenticatedApi(context, retrofit);
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
