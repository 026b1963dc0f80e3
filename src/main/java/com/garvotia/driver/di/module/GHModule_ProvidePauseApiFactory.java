/*
 * Supplies a PauseApi: get() pulls a Retrofit from retrofitProvider, passes it to the static
 * GHModule.providePauseApi, and rejects a null result.
 */
package com.garvotia.driver.di.module;

import dagger.internal.Preconditions;

import com.garvotia.api.pause.PauseApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class GHModule_ProvidePauseApiFactory implements Factory<PauseApi> {
  /**
   * This provider is queried on every get() call, and the factory keeps nothing built from it.
   */
  private final Provider<Retrofit> retrofitProvider;

  public GHModule_ProvidePauseApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PauseApi get() {
    return providePauseApi(retrofitProvider.get());
  }

  public static GHModule_ProvidePauseApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new GHModule_ProvidePauseApiFactory(retrofitProvider);
  }

  /**
   * If GHModule returns null, checkNotNullFromProvides throws NullPointerException, so callers
   * never receive null.
   */
  public static PauseApi providePauseApi(Retrofit retrofit) {
    PauseApi api = GHModule.providePauseApi(retrofit);
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
