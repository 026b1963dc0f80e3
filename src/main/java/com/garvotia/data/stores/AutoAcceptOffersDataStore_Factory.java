package com.garvotia.data.stores;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AutoAcceptOffersDataStore_Factory implements Factory<AutoAcceptOffersDataStore> {
  private final Provider<Context> contextProvider;

  public AutoAcceptOffersDataStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AutoAcceptOffersDataStore get() {
    return newInstance(contextProvider.get());
  }

  public static AutoAcceptOffersDataStore_Factory create(Provider<Context> contextProvider) {
    return new AutoAcceptOffersDataStore_Factory(contextProvider);
  }

  public static AutoAcceptOffersDataStore newInstance(Context context) {
    return new AutoAcceptOffersDataStore(context);
  }
}
