/*
 * Makes BiometricsModeSettingsDataStore objects for Dagger from a Context provider. get resolves
 * the Context and passes it to newInstance, which constructs a new store on every call.
 */
package com.garvotia.driver.neon.account.screens.biometrics;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BiometricsModeSettingsDataStore_Factory implements Factory<BiometricsModeSettingsDataStore> {
  private final Provider<Context> contextProvider;

  public BiometricsModeSettingsDataStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BiometricsModeSettingsDataStore get() {
    return newInstance(contextProvider.get());
  }

  public static BiometricsModeSettingsDataStore_Factory create(
      Provider<Context> contextProvider) {
    return new BiometricsModeSettingsDataStore_Factory(contextProvider);
  }

  /**
   * Passes whatever Context it receives to the store's constructor, with no check of its own.
   */
  public static BiometricsModeSettingsDataStore newInstance(Context context) {
    return new BiometricsModeSettingsDataStore(context);
  }
}
