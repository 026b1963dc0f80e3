package com.garvotia.data.stores;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SNPDataStore_Factory implements Factory<SNPDataStore> {
  private final Provider<Context> contextProvider;

  public SNPDataStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SNPDataStore get() {
    return newInstance(contextProvider.get());
  }

  public static SNPDataStore_Factory create(Provider<Context> contextProvider) {
    return new SNPDataStore_Factory(contextProvider);
  }

  public static SNPDataStore newInstance(Context context) {
    return new SNPDataStore(context);
  }
}
