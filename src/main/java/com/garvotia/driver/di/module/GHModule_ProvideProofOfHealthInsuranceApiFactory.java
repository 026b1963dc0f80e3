/*
 * Supplies a ProofOfHealthInsuranceApi by passing a Retrofit from retrofitProvider to the static
 * GHModule.provideProofOfHealthInsuranceApi and rejecting a null result.
 */
package com.garvotia.driver.di.module;

import dagger.internal.Preconditions;

import com.garvotia.api.proofOfHealthInsurance.ProofOfHealthInsuranceApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class GHModule_ProvideProofOfHealthInsuranceApiFactory
    implements Factory<ProofOfHealthInsuranceApi> {
  private final Provider<Retrofit> retrofitProvider;

  public GHModule_ProvideProofOfHealthInsuranceApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProofOfHealthInsuranceApi get() {
    // Whatever Retrofit retrofitProvider yields arrives below as retrofitWithClientTag; this
    // factory does not check which Retrofit it is.
    return provideProofOfHealthInsuranceApi(retrofitProvider.get());
  }

  public static GHModule_ProvideProofOfHealthInsuranceApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new GHModule_ProvideProofOfHealthInsuranceApiFactory(retrofitProvider);
  }

  public static ProofOfHealthInsuranceApi provideProofOfHealthInsuranceApi(
      Retrofit retrofitWithClientTag) {
    ProofOfHealthInsuranceApi api =
        GHModule.provideProofOfHealthInsuranceApi(retrofitWithClientTag);
    // Throws NullPointerException if GHModule returned null, so get() either yields an api or
    // fails.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
