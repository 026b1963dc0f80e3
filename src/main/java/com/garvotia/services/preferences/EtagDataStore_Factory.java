/*
 * Creates EtagDataStore for Dagger from a Context provider. get reads the provider and calls
 * newInstance, which constructs a new store each time, while create only wraps the provider in a
 * factory.
 */
package com.garvotia.services.preferences;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EtagDataStore_Factory implements Factory<EtagDataStore> {
  private final Provider<Context> contextProvider;

  public EtagDataStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public EtagDataStore get() {
    return newInstance(contextProvider.get());
  }

  public static EtagDataStore_Factory create(Provider<Context> contextProvider) {
    return new EtagDataStore_Factory(contextProvider);
  }

  public static EtagDataStore newInstance(Context context) {
    return new EtagDataStore(context);
  }
}
