package com.garvotia.services.domain;

import android.content.Context;

import com.garvotia.api.turboTax.TurboTaxApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TurboTaxService_Factory implements Factory<TurboTaxService> {
  private final Provider<Context> contextProvider;

  private final Provider<TurboTaxApi> turboTaxApiProvider;

  public TurboTaxService_Factory(Provider<Context> contextProvider,
      Provider<TurboTaxApi> turboTaxApiProvider) {
    this.contextProvider = contextProvider;
    this.turboTaxApiProvider = turboTaxApiProvider;
  }

  @Override
  public TurboTaxService get() {
    return newInstance(contextProvider.get(), turboTaxApiProvider.get());
  }

  public static TurboTaxService_Factory create(Provider<Context> contextProvider,
      Provider<TurboTaxApi> turboTaxApiProvider) {
    return new TurboTaxService_Factory(contextProvider, turboTaxApiProvider);
  }

  /**
   * Takes ready values rather than providers, so it constructs one service at once with no lookup.
   * get is a thin wrapper that supplies these arguments.
   */
  public static TurboTaxService newInstance(Context context, TurboTaxApi turboTaxApi) {
    return new TurboTaxService(context, turboTaxApi);
  }
}
