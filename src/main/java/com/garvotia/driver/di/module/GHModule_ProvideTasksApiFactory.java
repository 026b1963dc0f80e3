/*
 * Supplies TasksApi by passing a Retrofit from the injected provider to GHModule's static
 * provideTasksApi and refusing a null result. Each get() fetches a Retrofit from the provider and
 * calls the module again.
 */
package com.garvotia.driver.di.module;

import dagger.internal.Preconditions;

import com.garvotia.api.tasks.TasksApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class GHModule_ProvideTasksApiFactory implements Factory<TasksApi> {
  private final Provider<Retrofit> retrofitProvider;

  public GHModule_ProvideTasksApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TasksApi get() {
    return provideTasksApi(retrofitProvider.get());
  }

  public static GHModule_ProvideTasksApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new GHModule_ProvideTasksApiFactory(retrofitProvider);
  }

  public static TasksApi provideTasksApi(Retrofit retrofit) {
    TasksApi api = GHModule.provideTasksApi(retrofit);
    // A null from the module becomes a NullPointerException here.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
