/*
 * Dagger provider that builds a new GeofenceRequestIdMap from an AppDataStore on every get();
 * create wraps the constructor, and newInstance builds the map directly from a ready store.
 */
package com.garvotia.driver.location;

import com.garvotia.driver.preferences.AppDataStore;

import javax.inject.Provider;

public final class GeofenceRequestIdMap_Factory implements Provider<GeofenceRequestIdMap> {
  private final Provider<AppDataStore> appDataStoreProvider;

  public GeofenceRequestIdMap_Factory(Provider<AppDataStore> appDataStoreProvider) {
    this.appDataStoreProvider = appDataStoreProvider;
  }

  @Override
  public GeofenceRequestIdMap get() {
    // The store provider is resolved once per call.
    return newInstance(appDataStoreProvider.get());
  }

  public static GeofenceRequestIdMap_Factory create(Provider<AppDataStore> appDataStoreProvider) {
    return new GeofenceRequestIdMap_Factory(appDataStoreProvider);
  }

  public static GeofenceRequestIdMap newInstance(AppDataStore appDataStore) {
    return new GeofenceRequestIdMap(appDataStore);
  }
}
