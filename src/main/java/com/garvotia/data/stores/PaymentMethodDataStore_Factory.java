/*
 * Dagger factory that builds a PaymentMethodDataStore from a Context supplied by a Provider. get()
 * asks the provider again on each call and returns a new store every time. The static newInstance
 * builds a store directly from a given Context.
 */
package com.garvotia.data.stores;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentMethodDataStore_Factory implements Factory<PaymentMethodDataStore> {
  private final Provider<Context> contextProvider;

  public PaymentMethodDataStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PaymentMethodDataStore get() {
    return newInstance(contextProvider.get());
  }

  public static PaymentMethodDataStore_Factory create(Provider<Context> contextProvider) {
    return new PaymentMethodDataStore_Factory(contextProvider);
  }

  public static PaymentMethodDataStore newInstance(Context context) {
    return new PaymentMethodDataStore(context);
  }
}
