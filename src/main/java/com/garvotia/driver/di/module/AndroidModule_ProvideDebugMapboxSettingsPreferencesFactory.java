/*
 * Provides the debug_mapbox_settings_prefs SharedPreferences: get() takes a Context from
 * contextProvider, and the static method opens that file in MODE_PRIVATE, throwing
 * NullPointerException if the result were null.
 */
package com.garvotia.driver.di.module;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AndroidModule_ProvideDebugMapboxSettingsPreferencesFactory implements Factory<SharedPreferences> {
  public final Provider<Context> contextProvider;

  public AndroidModule_ProvideDebugMapboxSettingsPreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Repeats the Context lookup and file request on each call; Android hands back the same instance
   * for a given file name within a process.
   */
  @Override
  public SharedPreferences get() {
    return provideDebugMapboxSettingsPreferences(contextProvider.get());
  }

  public static AndroidModule_ProvideDebugMapboxSettingsPreferencesFactory create(
      Provider<Context> contextProvider) {
    return new AndroidModule_ProvideDebugMapboxSettingsPreferencesFactory(contextProvider);
  }

  public static SharedPreferences provideDebugMapboxSettingsPreferences(Context context) {
    SharedPreferences preferences =
        context.getSharedPreferences("debug_mapbox_settings_prefs", Context.MODE_PRIVATE);
    Preconditions.checkNotNull(preferences, "Cannot return null from a non-@Nullable @Provides method");
    return preferences;
  }
}
