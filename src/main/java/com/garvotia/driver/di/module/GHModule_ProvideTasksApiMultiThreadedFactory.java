/*
 * Supplies TasksApiMultiThreaded in three steps: get() fetches a Retrofit from its provider, the
 * static provideTasksApiMultiThreaded calls GHModule's static method with it, and a null result is
 * rejected. The static method can also be called directly with a Retrofit already in hand, which
 * skips the provider.
 */
package com.garvotia.driver.di.module;

import dagger.internal.Preconditions;

import com.garvotia.api.tasks.TasksApiMultiThreaded;

import dagger.internal.Factory;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class GHModule_ProvideTasksApiMultiThreadedFactory implements Factory<TasksApiMultiThreaded> {
  private final Provider<Retrofit> retrofitProvider;

  public GHModule_ProvideTasksApiMultiThreadedFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TasksApiMultiThreaded get() {
    return provideTasksApiMultiThreaded(retrofitProvider.get());
  }

  public static GHModule_ProvideTasksApiMultiThreadedFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new GHModule_ProvideTasksApiMultiThreadedFactory(retrofitProvider);
  }

  public static TasksApiMultiThreaded provideTasksApiMultiThreaded(Retrofit retrofit) {
    TasksApiMultiThreaded api = GHModule.provideTasksApiMultiThreaded(retrofit);
    // Fails with NullPointerException on a null module result.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
