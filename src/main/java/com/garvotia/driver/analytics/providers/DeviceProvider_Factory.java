/*
 * Creates DeviceProvider objects for Dagger from an Android Context provider and a DeviceDataStore
 * provider. The constructor only stores both; get() resolves the context first, then the data
 * store, and builds a new DeviceProvider with them through newInstance().
 */
package com.garvotia.driver.analytics.providers;

import android.content.Context;

import com.garvotia.driver.preferences.DeviceDataStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeviceProvider_Factory implements Factory<DeviceProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<DeviceDataStore> deviceDataStoreProvider;

  public DeviceProvider_Factory(Provider<Context> contextProvider,
      Provider<DeviceDataStore> deviceDataStoreProvider) {
    this.contextProvider = contextProvider;
    this.deviceDataStoreProvider = deviceDataStoreProvider;
  }

  @Override
  public DeviceProvider get() {
    return newInstance(contextProvider.get(), deviceDataStoreProvider.get());
  }

  public static DeviceProvider_Factory create(Provider<Context> contextProvider,
      Provider<DeviceDataStore> deviceDataStoreProvider) {
    return new DeviceProvider_Factory(contextProvider, deviceDataStoreProvider);
  }

  /**
   * It builds directly from resolved values, skipping both providers; get() routes through here,
   * so both paths construct the object the same way.
   */
  public static DeviceProvider newInstance(Context context, DeviceDataStore deviceDataStore) {
    return new DeviceProvider(context, deviceDataStore);
  }
}
