/*
 * Creates ArrivalGeofenceManager objects for Dagger from two providers: an ArrivalDwellConfig and
 * an IGeolocationService. get reads both providers on each call and passes the values to
 * newInstance, which calls the manager's constructor. create builds the factory itself.
 */
package com.garvotia.driver.location;

import com.garvotia.driver.toggle.config.ArrivalDwellConfig;
import com.garvotia.services.domain.IGeolocationService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ArrivalGeofenceManager_Factory implements Factory<ArrivalGeofenceManager> {
  private final Provider<ArrivalDwellConfig> arrivalDwellConfigProvider;

  private final Provider<IGeolocationService> geolocationServiceProvider;

  public ArrivalGeofenceManager_Factory(Provider<ArrivalDwellConfig> arrivalDwellConfigProvider,
      Provider<IGeolocationService> geolocationServiceProvider) {
    this.arrivalDwellConfigProvider = arrivalDwellConfigProvider;
    this.geolocationServiceProvider = geolocationServiceProvider;
  }

  /**
   * The providers are read on every call, the config first. Each call returns a new manager even
   * when the providers hand back shared objects.
   */
  @Override
  public ArrivalGeofenceManager get() {
    return newInstance(arrivalDwellConfigProvider.get(), geolocationServiceProvider.get());
  }

  public static ArrivalGeofenceManager_Factory create(
      Provider<ArrivalDwellConfig> arrivalDwellConfigProvider,
      Provider<IGeolocationService> geolocationServiceProvider) {
    return new ArrivalGeofenceManager_Factory(arrivalDwellConfigProvider, geolocationServiceProvider);
  }

  public static ArrivalGeofenceManager newInstance(ArrivalDwellConfig arrivalDwellConfig,
      IGeolocationService geolocationService) {
    return new ArrivalGeofenceManager(arrivalDwellConfig, geolocationService);
  }
}
