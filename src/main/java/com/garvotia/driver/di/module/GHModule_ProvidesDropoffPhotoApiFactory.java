/*
 * Builds DropoffPhotoApi on demand by fetching a Retrofit from retrofitProvider inside get() and
 * handing it to the static GHModule.providesDropoffPhotoApi, which needs no module instance.
 */
package com.garvotia.driver.di.module;

import dagger.internal.Preconditions;

import com.garvotia.api.dropoffPhoto.DropoffPhotoApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class GHModule_ProvidesDropoffPhotoApiFactory implements Factory<DropoffPhotoApi> {
  private final Provider<Retrofit> retrofitProvider;

  public GHModule_ProvidesDropoffPhotoApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DropoffPhotoApi get() {
    return providesDropoffPhotoApi(retrofitProvider.get());
  }

  /**
   * Wraps the given provider without calling it, so no Retrofit is built until the first get().
   */
  public static GHModule_ProvidesDropoffPhotoApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new GHModule_ProvidesDropoffPhotoApiFactory(retrofitProvider);
  }

  public static DropoffPhotoApi providesDropoffPhotoApi(Retrofit retrofit) {
    DropoffPhotoApi api = GHModule.providesDropoffPhotoApi(retrofit);
    // Rejects a null api with NullPointerException.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
