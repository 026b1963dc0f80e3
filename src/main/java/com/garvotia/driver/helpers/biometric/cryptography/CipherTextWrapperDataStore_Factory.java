/*
 * Creates a CipherTextWrapperDataStore from a single Context provider: get() fetches the context
 * and calls newInstance, which runs the store's constructor, so every call yields a new store.
 */
package com.garvotia.driver.helpers.biometric.cryptography;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CipherTextWrapperDataStore_Factory implements Factory<CipherTextWrapperDataStore> {
  private final Provider<Context> contextProvider;

  /**
   * The provider is kept unchecked; a null one fails only when get() runs.
   */
  public CipherTextWrapperDataStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CipherTextWrapperDataStore get() {
    return newInstance(contextProvider.get());
  }

  public static CipherTextWrapperDataStore_Factory create(Provider<Context> contextProvider) {
    return new CipherTextWrapperDataStore_Factory(contextProvider);
  }

  public static CipherTextWrapperDataStore newInstance(Context context) {
    return new CipherTextWrapperDataStore(context);
  }
}
