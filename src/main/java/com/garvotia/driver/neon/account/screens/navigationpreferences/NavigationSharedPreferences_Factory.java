/*
 * Builds NavigationSharedPreferences wrappers around a SharedPreferences taken from a provider,
 * creating a new wrapper on every get.
 */
package com.garvotia.driver.neon.account.screens.navigationpreferences;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NavigationSharedPreferences_Factory implements Factory<NavigationSharedPreferences> {
  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public NavigationSharedPreferences_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public NavigationSharedPreferences get() {
    // Nothing is cached here, so two calls give two separate wrappers even when the provider
    // returns the same preferences.
    return new NavigationSharedPreferences(sharedPreferencesProvider.get());
  }

  public static NavigationSharedPreferences_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new NavigationSharedPreferences_Factory(sharedPreferencesProvider);
  }

  /** Proxies {@link NavigationSharedPreferences#NavigationSharedPreferences(SharedPreferences)}. */
  public static NavigationSharedPreferences newInstance(
      SharedPreferences sharedPreferences) {
    // Skips the provider, for callers that already hold the preferences to wrap.
    return new NavigationSharedPreferences(sharedPreferences);
  }
}
