package com.garvotia.driver.di.module;

import dagger.internal.Preconditions;

import com.garvotia.api.scheduling.SchedulingApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class GHModule_ProvideSchedulingApiFactory implements Factory<SchedulingApi> {
  private final Provider<Retrofit> retrofitProvider;

  public GHModule_ProvideSchedulingApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SchedulingApi get() {
    return provideSchedulingApi(retrofitProvider.get());
  }

  public static GHModule_ProvideSchedulingApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new GHModule_ProvideSchedulingApiFactory(retrofitProvider);
  }

  public static SchedulingApi provideSchedulingApi(Retrofit retrofit) {
    SchedulingApi api = GHModule.provideSchedulingApi(retrofit);
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
