/*
 * Supplies a PersonaInquiryApi by passing the Retrofit from retrofitProvider to the static
 * GHModule.providePersonaInquiryApi. No module instance is needed, so the factory keeps only the
 * provider.
 */
package com.garvotia.driver.di.module;

import dagger.internal.Preconditions;

import com.garvotia.api.personaInquiry.PersonaInquiryApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class GHModule_ProvidePersonaInquiryApiFactory implements Factory<PersonaInquiryApi> {
  private final Provider<Retrofit> retrofitProvider;

  public GHModule_ProvidePersonaInquiryApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PersonaInquiryApi get() {
    // The provider is read on each call, so whether the same Retrofit comes back each time depends
    // on that provider, not on this factory.
    return providePersonaInquiryApi(retrofitProvider.get());
  }

  public static GHModule_ProvidePersonaInquiryApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new GHModule_ProvidePersonaInquiryApiFactory(retrofitProvider);
  }

  /**
   * Can be called directly with any Retrofit, bypassing the provider.
   */
  public static PersonaInquiryApi providePersonaInquiryApi(Retrofit retrofit) {
    // The result goes through Preconditions.checkNotNullFromProvides before it is returned, so
    // get() never hands out a value that call rejects.
    PersonaInquiryApi api = GHModule.providePersonaInquiryApi(retrofit);
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
