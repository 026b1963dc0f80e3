/*
 * Dagger factory for CashoutSharedPreferences. get() pulls a SharedPreferences from the provider
 * and passes it to newInstance, so each call builds a new instance rather than returning a cached
 * one. create wraps a provider in a factory, and newInstance can be called directly with
 * preferences already in hand.
 */
package com.garvotia.driver.pay.version3.cashout.model;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CashoutSharedPreferences_Factory implements Factory<CashoutSharedPreferences> {
  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public CashoutSharedPreferences_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public CashoutSharedPreferences get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static CashoutSharedPreferences_Factory create(Provider<SharedPreferences> sharedPreferencesProvider) {
    return new CashoutSharedPreferences_Factory(sharedPreferencesProvider);
  }

  public static CashoutSharedPreferences newInstance(SharedPreferences sharedPreferences) {
    return new CashoutSharedPreferences(sharedPreferences);
  }
}
