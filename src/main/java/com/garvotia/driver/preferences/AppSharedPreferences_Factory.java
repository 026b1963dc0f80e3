/*
 * Dagger factory for AppSharedPreferences: each get() pulls a Context and a SharedPreferences from
 * their providers and builds an instance through newInstance. create() only wraps the two
 * providers, while newInstance constructs directly from given values.
 */
package com.garvotia.driver.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppSharedPreferences_Factory implements Factory<AppSharedPreferences> {
  public final Provider<Context> contextProvider;

  public final Provider<SharedPreferences> prefsProvider;

  public AppSharedPreferences_Factory(
      Provider<Context> contextProvider, Provider<SharedPreferences> prefsProvider) {
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public AppSharedPreferences get() {
    // Both providers are queried on every call, so each get() returns a new object.
    return newInstance(contextProvider.get(), prefsProvider.get());
  }

  public static AppSharedPreferences_Factory create(
      Provider<Context> contextProvider, Provider<SharedPreferences> prefsProvider) {
    return new AppSharedPreferences_Factory(contextProvider, prefsProvider);
  }

  public static AppSharedPreferences newInstance(
      Context context, SharedPreferences sharedPrefs) {
    return new AppSharedPreferences(context, sharedPrefs);
  }
}
