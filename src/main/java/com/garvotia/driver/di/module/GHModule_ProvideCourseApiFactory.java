/*
 * Produces CourseApi by passing a Retrofit instance to the static GHModule.provideCourseApi, so
 * the factory holds only a Retrofit provider.
 */
package com.garvotia.driver.di.module;

import dagger.internal.Preconditions;

import com.garvotia.api.course.CourseApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class GHModule_ProvideCourseApiFactory implements Factory<CourseApi> {
  private final Provider<Retrofit> retrofitProvider;

  public GHModule_ProvideCourseApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CourseApi get() {
    // Resolves Retrofit anew on each call, and nothing is cached.
    return provideCourseApi(retrofitProvider.get());
  }

  public static GHModule_ProvideCourseApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new GHModule_ProvideCourseApiFactory(retrofitProvider);
  }

  /**
   * Callable without a factory object when a Retrofit is already at hand.
   */
  public static CourseApi provideCourseApi(Retrofit retrofit) {
    CourseApi api = GHModule.provideCourseApi(retrofit);
    // A null from the module triggers NullPointerException.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
