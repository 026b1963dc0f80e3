/*
 * Dagger factory that builds a PaymentRateSharedPreferences from the SharedPreferences its
 * provider returns. get() asks the provider on every call, so each call yields a separate instance
 * that reads the stored pay rate, last-update time and show-update flag afresh. newInstance does
 * the same for preferences already in hand.
 */
package com.garvotia.driver.pay;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentRateSharedPreferences_Factory implements Factory<PaymentRateSharedPreferences> {
  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public PaymentRateSharedPreferences_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public PaymentRateSharedPreferences get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static PaymentRateSharedPreferences_Factory create(Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PaymentRateSharedPreferences_Factory(sharedPreferencesProvider);
  }

  public static PaymentRateSharedPreferences newInstance(SharedPreferences sharedPreferences) {
    return new PaymentRateSharedPreferences(sharedPreferences);
  }
}
