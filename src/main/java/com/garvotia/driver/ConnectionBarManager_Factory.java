/*
 * Dagger factory that builds ConnectionBarManager from two providers. get resolves both providers
 * on every call and passes the values to newInstance, so each call constructs a new manager.
 * create only wraps the providers without resolving them.
 */
package com.garvotia.driver;

import android.content.SharedPreferences;

import com.garvotia.driver.model.DriverProperties;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectionBarManager_Factory implements Factory<ConnectionBarManager> {
  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<DriverProperties> driverPropertiesProvider;

  public ConnectionBarManager_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<DriverProperties> driverPropertiesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.driverPropertiesProvider = driverPropertiesProvider;
  }

  @Override
  public ConnectionBarManager get() {
    return newInstance(
        sharedPreferencesProvider.get(), driverPropertiesProvider.get());
  }

  public static ConnectionBarManager_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<DriverProperties> driverPropertiesProvider) {
    return new ConnectionBarManager_Factory(sharedPreferencesProvider, driverPropertiesProvider);
  }

  /**
   * Static entry point for building a manager from values already in hand, bypassing the
   * providers.
   */
  public static ConnectionBarManager newInstance(
      SharedPreferences sharedPreferences, DriverProperties driverProperties) {
    return new ConnectionBarManager(sharedPreferences, driverProperties);
  }
}
