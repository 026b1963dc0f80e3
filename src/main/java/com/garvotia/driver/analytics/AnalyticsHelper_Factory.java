/*
 * Builds the AnalyticsHelper that the other helper factories here receive through their
 * utilsProvider. It has seven dependencies: the application Context, DriverProperties, the
 * AudioManager and WifiManager system services, AppDataStore preferences, a BatteryStatsManager
 * and one more helper. Each is held behind a Provider and resolved only inside get. create stores
 * the providers once, and get then resolves all seven in constructor order and passes them to
 * newInstance.
 */
package com.garvotia.driver.analytics;

import android.content.Context;
import android.media.AudioManager;
import android.net.wifi.WifiManager;

import com.garvotia.driver.model.DriverProperties;
import com.garvotia.driver.preferences.AppDataStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AnalyticsHelper_Factory implements Factory<AnalyticsHelper> {
  private final Provider<Context> appContextProvider;

  private final Provider<DriverProperties> driverPropertiesProvider;

  private final Provider<AudioManager> audioManagerProvider;

  private final Provider<AppDataStore> appDataStoreProvider;

  private final Provider<WifiManager> wifiManagerProvider;

  /**
   * In BatteryStatsManager_Factory an AppDataStore is the only constructor argument of
   * BatteryStatsManager. Whether that manager and this helper end up using the same store
   * therefore depends on how the store is scoped.
   */
  private final Provider<BatteryStatsManager> batteryStatsManagerProvider;

  private final Provider<BrazeHelper> brazeHelperProvider;

  public AnalyticsHelper_Factory(Provider<Context> appContextProvider,
      Provider<DriverProperties> driverPropertiesProvider,
      Provider<AudioManager> audioManagerProvider,
      Provider<AppDataStore> appDataStoreProvider, Provider<WifiManager> wifiManagerProvider,
      Provider<BatteryStatsManager> batteryStatsManagerProvider,
      Provider<BrazeHelper> brazeHelperProvider) {
    this.appContextProvider = appContextProvider;
    this.driverPropertiesProvider = driverPropertiesProvider;
    this.audioManagerProvider = audioManagerProvider;
    this.appDataStoreProvider = appDataStoreProvider;
    this.wifiManagerProvider = wifiManagerProvider;
    this.batteryStatsManagerProvider = batteryStatsManagerProvider;
    this.brazeHelperProvider = brazeHelperProvider;
  }

  @Override
  public AnalyticsHelper get() {
    // All seven providers are resolved on every call, so a new AnalyticsHelper is made each time
    // unless the binding that uses this factory caches it. A dependent helper factory calling
    // utilsProvider.get therefore gets whatever that caching gives.
    return newInstance(appContextProvider.get(), driverPropertiesProvider.get(), audioManagerProvider.get(), appDataStoreProvider.get(), wifiManagerProvider.get(), batteryStatsManagerProvider.get(), brazeHelperProvider.get());
  }

  public static AnalyticsHelper_Factory create(Provider<Context> appContextProvider,
      Provider<DriverProperties> driverPropertiesProvider,
      Provider<AudioManager> audioManagerProvider,
      Provider<AppDataStore> appDataStoreProvider, Provider<WifiManager> wifiManagerProvider,
      Provider<BatteryStatsManager> batteryStatsManagerProvider,
      Provider<BrazeHelper> brazeHelperProvider) {
    return new AnalyticsHelper_Factory(appContextProvider, driverPropertiesProvider, audioManagerProvider, appDataStoreProvider, wifiManagerProvider, batteryStatsManagerProvider, brazeHelperProvider);
  }

  public static AnalyticsHelper newInstance(Context appContext,
      DriverProperties driverProperties, AudioManager audioManager, AppDataStore appDataStore,
      WifiManager wifiManager, BatteryStatsManager batteryStatsManager,
      BrazeHelper brazeHelper) {
    return new AnalyticsHelper(appContext, driverProperties, audioManager, appDataStore, wifiManager, batteryStatsManager, brazeHelper);
  }
}
