/*
 * Builds BatteryStatsManager objects from a single AppDataStore, which is held behind a provider
 * and fetched each time get runs.
 */
package com.garvotia.driver.analytics;

import com.garvotia.driver.preferences.AppDataStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BatteryStatsManager_Factory implements Factory<BatteryStatsManager> {
  private final Provider<AppDataStore> appDataStoreProvider;

  public BatteryStatsManager_Factory(Provider<AppDataStore> appDataStoreProvider) {
    this.appDataStoreProvider = appDataStoreProvider;
  }

  @Override
  public BatteryStatsManager get() {
    // Each call constructs a new manager; managers share one store only if the provider returns
    // the same instance.
    return newInstance(appDataStoreProvider.get());
  }

  public static BatteryStatsManager_Factory create(Provider<AppDataStore> appDataStoreProvider) {
    return new BatteryStatsManager_Factory(appDataStoreProvider);
  }

  public static BatteryStatsManager newInstance(AppDataStore appDataStore) {
    return new BatteryStatsManager(appDataStore);
  }
}
