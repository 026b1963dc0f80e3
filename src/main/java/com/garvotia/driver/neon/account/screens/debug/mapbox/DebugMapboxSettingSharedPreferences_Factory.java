/*
 * Builds DebugMapboxSettingSharedPreferences wrappers around a SharedPreferences taken from a
 * provider. This lets Dagger create the wrapper without knowing where the preferences come from.
 */
package com.garvotia.driver.neon.account.screens.debug.mapbox;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DebugMapboxSettingSharedPreferences_Factory implements Factory<DebugMapboxSettingSharedPreferences> {
  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public DebugMapboxSettingSharedPreferences_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public DebugMapboxSettingSharedPreferences get() {
    // Nothing is cached, so each call asks the provider again and returns a new wrapper, even when
    // the provider returns the same preferences object.
    return new DebugMapboxSettingSharedPreferences(sharedPreferencesProvider.get());
  }

  public static DebugMapboxSettingSharedPreferences_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new DebugMapboxSettingSharedPreferences_Factory(sharedPreferencesProvider);
  }

  /** Proxies {@link DebugMapboxSettingSharedPreferences#DebugMapboxSettingSharedPreferences(SharedPreferences)}. */
  public static DebugMapboxSettingSharedPreferences newInstance(
      SharedPreferences sharedPreferences) {
    // Skips the provider and wraps the preferences the caller passes in.
    return new DebugMapboxSettingSharedPreferences(sharedPreferences);
  }
}
