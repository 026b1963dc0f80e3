/*
 * Supplies the PaymentMethodApi built from a Retrofit instance. get takes the Retrofit from its
 * provider and passes it to providePaymentMethodApi, which calls the static
 * GHModule.providePaymentMethodApi. No GHModule instance is held, because that module method is
 * static.
 */
package com.garvotia.driver.di.module;

import com.garvotia.api.paymentMethod.PaymentMethodApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class GHModule_ProvidePaymentMethodApiFactory implements Factory<PaymentMethodApi> {
  private final Provider<Retrofit> retrofitProvider;

  public GHModule_ProvidePaymentMethodApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PaymentMethodApi get() {
    // Retrofit is fetched on every call, so the scoping of its provider decides whether instances
    // are shared.
    return providePaymentMethodApi(retrofitProvider.get());
  }

  public static GHModule_ProvidePaymentMethodApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new GHModule_ProvidePaymentMethodApiFactory(retrofitProvider);
  }

  /**
   * The api goes through Preconditions.checkNotNullFromProvides before it reaches any caller.
   */
  public static PaymentMethodApi providePaymentMethodApi(Retrofit retrofit) {
    PaymentMethodApi api = GHModule.providePaymentMethodApi(retrofit);
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
