/*
 * Creates DropoffPhotoUploadApi by handing Retrofit to the static
 * GHModule.provideDropoffPhotoUploadApi, so only the Retrofit provider is stored.
 */
package com.garvotia.driver.di.module;

import dagger.internal.Preconditions;

import com.garvotia.api.dropoffPhoto.DropoffPhotoUploadApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class GHModule_ProvideDropoffPhotoUploadApiFactory implements Factory<DropoffPhotoUploadApi> {
  private final Provider<Retrofit> retrofitProvider;

  public GHModule_ProvideDropoffPhotoUploadApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DropoffPhotoUploadApi get() {
    // Retrofit is looked up when called, not at construction, and each call reruns the module
    // method.
    return provideDropoffPhotoUploadApi(retrofitProvider.get());
  }

  public static GHModule_ProvideDropoffPhotoUploadApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new GHModule_ProvideDropoffPhotoUploadApiFactory(retrofitProvider);
  }

  public static DropoffPhotoUploadApi provideDropoffPhotoUploadApi(Retrofit retrofit) {
    DropoffPhotoUploadApi api = GHModule.provideDropoffPhotoUploadApi(retrofit);
    // Throws NullPointerException if the module returns null, rather than letting null reach an
    // injection site.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
