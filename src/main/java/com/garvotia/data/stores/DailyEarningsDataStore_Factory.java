package com.garvotia.data.stores;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DailyEarningsDataStore_Factory implements Factory<DailyEarningsDataStore> {
  private final Provider<Context> contextProvider;

  public DailyEarningsDataStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DailyEarningsDataStore get() {
    return newInstance(contextProvider.get());
  }

  public static DailyEarningsDataStore_Factory create(Provider<Context> contextProvider) {
    return new DailyEarningsDataStore_Factory(contextProvider);
  }

  public static DailyEarningsDataStore newInstance(Context context) {
    return new DailyEarningsDataStore(context);
  }
}
