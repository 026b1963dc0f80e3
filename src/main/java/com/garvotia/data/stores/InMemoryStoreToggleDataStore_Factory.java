package com.garvotia.data.stores;

import android.content.Context;
import com.garvotia.common.exceptions.logging.DegradedPerformanceUtil;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InMemoryStoreToggleDataStore_Factory implements Factory<InMemoryStoreToggleDataStore> {
  private final Provider<Context> contextProvider;

  private final Provider<DegradedPerformanceUtil> degradedPerformanceUtilProvider;

  public InMemoryStoreToggleDataStore_Factory(Provider<Context> contextProvider, Provider<DegradedPerformanceUtil> degradedPerformanceUtilProvider) {
    this.contextProvider = contextProvider;
    this.degradedPerformanceUtilProvider = degradedPerformanceUtilProvider;
  }

  @Override
  public InMemoryStoreToggleDataStore get() {
    return newInstance(contextProvider.get(), degradedPerformanceUtilProvider.get());
  }

  public static InMemoryStoreToggleDataStore_Factory create(Provider<Context> contextProvider, Provider<DegradedPerformanceUtil> degradedPerformanceUtilProvider) {
    return new InMemoryStoreToggleDataStore_Factory(contextProvider, degradedPerformanceUtilProvider);
  }

  public static InMemoryStoreToggleDataStore newInstance(Context context, DegradedPerformanceUtil degradedPerformanceUtil) {
    return new InMemoryStoreToggleDataStore(context, degradedPerformanceUtil);
  }
}
