/*
 * Supplies TaplyticsHelper objects for dependency injection by taking one value from each of four
 * providers and passing them to the constructor in a fixed order. create only wraps the providers,
 * and get resolves them and builds a helper. newInstance skips the providers and builds straight
 * from values the caller already has.
 */
package com.garvotia.driver.toggle.taplytics;

import android.content.Context;

import com.garvotia.driver.analytics.TaplyticsAnalyticsHelper;
import com.garvotia.driver.preferences.DeviceDataStore;
import com.garvotia.driver.toggle.feature.DisableTaplyticsFeatureToggle;

import javax.inject.Provider;

public final class TaplyticsHelper_Factory implements Provider<TaplyticsHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<DisableTaplyticsFeatureToggle> disableTaplyticsFeatureToggleProvider;

  private final Provider<DeviceDataStore> deviceDataStoreProvider;

  private final Provider<TaplyticsAnalyticsHelper> taplyticsAnalyticsHelperProvider;

  public TaplyticsHelper_Factory(
      Provider<Context> contextProvider,
      Provider<DisableTaplyticsFeatureToggle> disableTaplyticsFeatureToggleProvider,
      Provider<DeviceDataStore> deviceDataStoreProvider,
      Provider<TaplyticsAnalyticsHelper> taplyticsAnalyticsHelperProvider) {
    this.contextProvider = contextProvider;
    this.disableTaplyticsFeatureToggleProvider = disableTaplyticsFeatureToggleProvider;
    this.deviceDataStoreProvider = deviceDataStoreProvider;
    this.taplyticsAnalyticsHelperProvider = taplyticsAnalyticsHelperProvider;
  }

  @Override
  public TaplyticsHelper get() {
    // Every get call asks each provider again and builds a new helper, so whether the dependencies
    // are shared is decided by the providers. The argument order must match the constructor's
    // parameter order.
    return new TaplyticsHelper(
        contextProvider.get(),
        disableTaplyticsFeatureToggleProvider.get(),
        deviceDataStoreProvider.get(),
        taplyticsAnalyticsHelperProvider.get());
  }

  /**
   * No provider is queried here, so nothing is resolved until get is first called on the returned
   * factory.
   */
  public static TaplyticsHelper_Factory create(
      Provider<Context> contextProvider,
      Provider<DisableTaplyticsFeatureToggle> disableTaplyticsFeatureToggleProvider,
      Provider<DeviceDataStore> deviceDataStoreProvider,
      Provider<TaplyticsAnalyticsHelper> taplyticsAnalyticsHelperProvider) {
    return new TaplyticsHelper_Factory(
        contextProvider,
        disableTaplyticsFeatureToggleProvider,
        deviceDataStoreProvider,
        taplyticsAnalyticsHelperProvider);
  }

  /** Proxies {@link TaplyticsHelper#TaplyticsHelper(Context, DisableTaplyticsFeatureToggle, DeviceDataStore, TaplyticsAnalyticsHelper)} */
  public static TaplyticsHelper newInstance(
      Context context,
      DisableTaplyticsFeatureToggle disableTaplyticsFeatureToggle,
      DeviceDataStore deviceDataStore,
      TaplyticsAnalyticsHelper taplyticsAnalyticsHelper) {
    return new TaplyticsHelper(
        context, disableTaplyticsFeatureToggle, deviceDataStore, taplyticsAnalyticsHelper);
  }
}
