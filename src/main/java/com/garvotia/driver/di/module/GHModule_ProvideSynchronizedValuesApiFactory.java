/*
 * Supplies the SynchronizedValuesApi binding. get() takes a Retrofit from the injected provider
 * and passes it to the static provideSynchronizedValuesApi, which calls GHModule's static method
 * and rejects a null result. The factory keeps no cache, so each get() repeats both the provider
 * lookup and the module call.
 */
package com.garvotia.driver.di.module;

import dagger.internal.Preconditions;

import com.garvotia.api.synchronizedValues.SynchronizedValuesApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class GHModule_ProvideSynchronizedValuesApiFactory implements Factory<SynchronizedValuesApi> {
  private final Provider<Retrofit> retrofitProvider;

  public GHModule_ProvideSynchronizedValuesApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SynchronizedValuesApi get() {
    return provideSynchronizedValuesApi(retrofitProvider.get());
  }

  public static GHModule_ProvideSynchronizedValuesApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new GHModule_ProvideSynchronizedValuesApiFactory(retrofitProvider);
  }

  public static SynchronizedValuesApi provideSynchronizedValuesApi(Retrofit retrofit) {
    SynchronizedValuesApi api = GHModule.provideSynchronizedValuesApi(retrofit);
    // Dagger's check throws NullPointerException when the module method returns null, so the
    // failure shows up here rather than at the injection site.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
