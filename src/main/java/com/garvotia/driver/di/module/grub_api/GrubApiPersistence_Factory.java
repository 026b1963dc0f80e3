/*
 * Supplies GrubApiPersistence objects backed by SharedPreferences. get asks the stored provider
 * for the preferences at call time and passes them to the constructor through newInstance.
 */
package com.garvotia.driver.di.module.grub_api;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GrubApiPersistence_Factory implements Factory<GrubApiPersistence> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public GrubApiPersistence_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public GrubApiPersistence get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static GrubApiPersistence_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new GrubApiPersistence_Factory(sharedPreferencesProvider);
  }

  /**
   * No null check is made here, so whatever preferences object arrives is handed to the
   * constructor unchanged.
   */
  public static GrubApiPersistence newInstance(SharedPreferences sharedPreferences) {
    return new GrubApiPersistence(sharedPreferences);
  }
}
