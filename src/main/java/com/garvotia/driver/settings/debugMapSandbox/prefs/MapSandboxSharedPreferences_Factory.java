/*
 * Builds MapSandboxSharedPreferences objects for Dagger by wrapping a SharedPreferences taken from
 * a provider. get resolves the provider at call time and passes the result to newInstance, so each
 * call constructs a new wrapper; create and newInstance let callers start from a provider or from
 * a ready SharedPreferences.
 */
package com.garvotia.driver.settings.debugMapSandbox.prefs;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapSandboxSharedPreferences_Factory implements Factory<MapSandboxSharedPreferences> {
  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public MapSandboxSharedPreferences_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public MapSandboxSharedPreferences get() {
    // The SharedPreferences is fetched on every call rather than held from construction.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static MapSandboxSharedPreferences_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new MapSandboxSharedPreferences_Factory(sharedPreferencesProvider);
  }

  public static MapSandboxSharedPreferences newInstance(SharedPreferences sharedPreferences) {
    return new MapSandboxSharedPreferences(sharedPreferences);
  }
}
