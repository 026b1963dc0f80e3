/*
 * Supplies the SharedPreferences file named pay_rate_info_prefs, kept apart from navigation_prefs
 * so keys written to one never collide with the other. get resolves a Context on every call and
 * passes it to the static provide method, which can also be called directly with any Context.
 */
package com.garvotia.driver.di.module;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AndroidModule_ProvidePaymentRateInfoSharedPreferencesFactory implements Factory<SharedPreferences> {
  public final Provider<Context> contextProvider;

  public AndroidModule_ProvidePaymentRateInfoSharedPreferencesFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // Nothing is cached here; each call asks the Context provider again, and the platform returns
    // one shared instance per file name, so separate calls see the same stored values.
    return providePaymentRateInfoSharedPreferences(contextProvider.get());
  }

  public static AndroidModule_ProvidePaymentRateInfoSharedPreferencesFactory create(
      Provider<Context> contextProvider) {
    return new AndroidModule_ProvidePaymentRateInfoSharedPreferencesFactory(contextProvider);
  }

  public static SharedPreferences providePaymentRateInfoSharedPreferences(Context context) {
    // Context.MODE_PRIVATE: only this app can read or write the file.
    SharedPreferences sharedPreferences = context.getSharedPreferences("pay_rate_info_prefs", Context.MODE_PRIVATE);
    Preconditions.checkNotNull(sharedPreferences, "Cannot return null from a non-@Nullable @Provides method");
    return sharedPreferences;
  }
}
