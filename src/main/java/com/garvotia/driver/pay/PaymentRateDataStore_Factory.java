/*
 * Creates a PaymentRateDataStore from an Android Context taken from a provider on each get() call,
 * so every call builds a new store unless the binding that uses this factory is scoped. create()
 * and the constructor only hold the provider.
 */
package com.garvotia.driver.pay;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PaymentRateDataStore_Factory implements Factory<PaymentRateDataStore> {
  private final Provider<Context> contextProvider;

  public PaymentRateDataStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PaymentRateDataStore get() {
    return newInstance(contextProvider.get());
  }

  public static PaymentRateDataStore_Factory create(Provider<Context> contextProvider) {
    return new PaymentRateDataStore_Factory(contextProvider);
  }

  public static PaymentRateDataStore newInstance(Context context) {
    return new PaymentRateDataStore(context);
  }
}
