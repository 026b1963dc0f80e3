/*
 * Dagger factory for DeviceSharedPreferences: each get() takes a SharedPreferences from the stored
 * provider and passes it to the constructor through newInstance, while create() only wraps the
 * provider.
 */
package com.garvotia.driver.preferences;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceSharedPreferences_Factory implements Factory<DeviceSharedPreferences> {
  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public DeviceSharedPreferences_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public DeviceSharedPreferences get() {
    // The provider is queried, and a new instance built, on every call.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static DeviceSharedPreferences_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new DeviceSharedPreferences_Factory(sharedPreferencesProvider);
  }

  public static DeviceSharedPreferences newInstance(
      SharedPreferences sharedPreferences) {
    return new DeviceSharedPreferences(sharedPreferences);
  }
}
