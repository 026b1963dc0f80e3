/*
 * Supplies UploadProofOfHealthInsuranceApi. get() takes a Retrofit from the injected provider and
 * passes it to GHModule's static provideUploadProofOfHealthInsuranceApi, and a null result is
 * rejected. Only the provider is held, so each get() repeats the lookup and the module call. The
 * static method can be called directly when a Retrofit is already at hand.
 */
package com.garvotia.driver.di.module;

import dagger.internal.Preconditions;

import com.garvotia.api.proofOfHealthInsurance.UploadProofOfHealthInsuranceApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class GHModule_ProvideUploadProofOfHealthInsuranceApiFactory implements Factory<UploadProofOfHealthInsuranceApi> {
  private final Provider<Retrofit> retrofitProvider;

  public GHModule_ProvideUploadProofOfHealthInsuranceApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UploadProofOfHealthInsuranceApi get() {
    return provideUploadProofOfHealthInsuranceApi(retrofitProvider.get());
  }

  public static GHModule_ProvideUploadProofOfHealthInsuranceApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new GHModule_ProvideUploadProofOfHealthInsuranceApiFactory(retrofitProvider);
  }

  public static UploadProofOfHealthInsuranceApi provideUploadProofOfHealthInsuranceApi(
      Retrofit retrofit) {
    UploadProofOfHealthInsuranceApi api = GHModule.provideUploadProofOfHealthInsuranceApi(retrofit);
    // Throws NullPointerException rather than let a null API be injected.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
