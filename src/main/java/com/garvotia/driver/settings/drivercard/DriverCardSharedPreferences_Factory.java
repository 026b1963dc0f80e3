/*
 * Builds DriverCardSharedPreferences objects for Dagger by taking a SharedPreferences from the
 * held provider and passing it to the constructor. Each get() call asks the provider again, so
 * whether instances share one SharedPreferences depends on that provider's scope.
 */
package com.garvotia.driver.settings.drivercard;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DriverCardSharedPreferences_Factory implements Factory<DriverCardSharedPreferences> {
  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public DriverCardSharedPreferences_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public DriverCardSharedPreferences get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static DriverCardSharedPreferences_Factory create(Provider<SharedPreferences> sharedPreferencesProvider) {
    return new DriverCardSharedPreferences_Factory(sharedPreferencesProvider);
  }

  /**
   * Skips the provider, for callers that already hold a SharedPreferences.
   */
  public static DriverCardSharedPreferences newInstance(SharedPreferences sharedPreferences) {
    return new DriverCardSharedPreferences(sharedPreferences);
  }
}
