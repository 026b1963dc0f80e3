/*
 * Supplies UniversalCheckoutService for Dagger from two providers: an application Context and a
 * UniversalCheckoutApi. get resolves them and hands the values to newInstance. create is the
 * static route to a factory, and newInstance can be called with plain values when no providers are
 * at hand.
 */
package com.garvotia.services.domain.universalCheckout;

import android.content.Context;

import com.garvotia.api.universalCheckout.UniversalCheckoutApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UniversalCheckoutService_Factory implements Factory<UniversalCheckoutService> {
  private final Provider<Context> appContextProvider;

  private final Provider<UniversalCheckoutApi> universalCheckoutApiProvider;

  public UniversalCheckoutService_Factory(Provider<Context> appContextProvider,
      Provider<UniversalCheckoutApi> universalCheckoutApiProvider) {
    this.appContextProvider = appContextProvider;
    this.universalCheckoutApiProvider = universalCheckoutApiProvider;
  }

  @Override
  public UniversalCheckoutService get() {
    // Nothing is cached here, so every get yields a fresh service. Whether the context or API
    // object is shared between services depends only on what the providers return.
    return newInstance(appContextProvider.get(), universalCheckoutApiProvider.get());
  }

  public static UniversalCheckoutService_Factory create(Provider<Context> appContextProvider,
      Provider<UniversalCheckoutApi> universalCheckoutApiProvider) {
    return new UniversalCheckoutService_Factory(appContextProvider, universalCheckoutApiProvider);
  }

  public static UniversalCheckoutService newInstance(Context appContext,
      UniversalCheckoutApi universalCheckoutApi) {
    return new UniversalCheckoutService(appContext, universalCheckoutApi);
  }
}
