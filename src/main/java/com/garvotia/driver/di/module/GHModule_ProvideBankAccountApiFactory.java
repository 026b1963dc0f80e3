/*
 * Builds the BankAccountApi from a Retrofit instance via the static
 * GHModule.provideBankAccountApi, so no module object is stored, only the Retrofit provider.
 */
package com.garvotia.driver.di.module;

import dagger.internal.Preconditions;

import com.garvotia.api.bankaccount.BankAccountApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class GHModule_ProvideBankAccountApiFactory implements Factory<BankAccountApi> {
  private final Provider<Retrofit> retrofitProvider;

  public GHModule_ProvideBankAccountApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BankAccountApi get() {
    // Retrofit is fetched on each get() rather than at construction, and nothing is cached here.
    return provideBankAccountApi(retrofitProvider.get());
  }

  public static GHModule_ProvideBankAccountApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new GHModule_ProvideBankAccountApiFactory(retrofitProvider);
  }

  public static BankAccountApi provideBankAccountApi(Retrofit retrofit) {
    BankAccountApi api = GHModule.provideBankAccountApi(retrofit);
    // Throws NullPointerException if the module returns null.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
