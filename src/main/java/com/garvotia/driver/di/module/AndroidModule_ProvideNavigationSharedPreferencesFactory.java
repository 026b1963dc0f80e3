/*
 * Supplies the app's SharedPreferences file named navigation_prefs to the dependency graph. A
 * component builds the factory through create with a Context provider; each get call pulls a
 * Context and hands it to the static provide method, which opens the file in private mode.
 */
package com.garvotia.driver.di.module;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AndroidModule_ProvideNavigationSharedPreferencesFactory implements Factory<SharedPreferences> {
  public final Provider<Context> contextProvider;

  public AndroidModule_ProvideNavigationSharedPreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideNavigationSharedPreferences(contextProvider.get());
  }

  public static AndroidModule_ProvideNavigationSharedPreferencesFactory create(
      Provider<Context> contextProvider) {
    return new AndroidModule_ProvideNavigationSharedPreferencesFactory(contextProvider);
  }

  public static SharedPreferences provideNavigationSharedPreferences(Context context) {
    // Context.MODE_PRIVATE: only this app can read or write the file.
    SharedPreferences sharedPreferences = context.getSharedPreferences("navigation_prefs", Context.MODE_PRIVATE);
    // Throws NullPointerException with this message if the platform returns null, so callers never
    // receive a null preferences object.
    Preconditions.checkNotNull(sharedPreferences, "Cannot return null from a non-@Nullable @Provides method");
    return sharedPreferences;
  }
}
