/*
 * Builds TranslationPreferencesDataStore objects by reading a Context from the held provider each
 * time get() runs. The static newInstance lets a caller that already has a Context skip the
 * provider.
 */
package com.garvotia.driver.neon.account.screens.languageTranslation;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TranslationPreferencesDataStore_Factory implements Factory<TranslationPreferencesDataStore> {
  private final Provider<Context> contextProvider;

  public TranslationPreferencesDataStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TranslationPreferencesDataStore get() {
    // Each call constructs a new store from whatever Context the provider returns at that moment,
    // so nothing is cached in this factory.
    return newInstance(contextProvider.get());
  }

  public static TranslationPreferencesDataStore_Factory create(Provider<Context> contextProvider) {
    return new TranslationPreferencesDataStore_Factory(contextProvider);
  }

  public static TranslationPreferencesDataStore newInstance(Context context) {
    return new TranslationPreferencesDataStore(context);
  }
}
