/*
 * Dagger provider for GeofenceManager. get() pulls one value from each of the eight dependency
 * providers and passes them, in constructor order, to newInstance, which calls the injected
 * constructor. Each get() constructs a new GeofenceManager. create and newInstance are static
 * entry points, so a component can build either the factory or the manager without calling this
 * class's constructor itself.
 */
package com.garvotia.driver.location;

import android.content.Context;

import com.google.android.gms.common.api.GoogleApiClient;
import com.garvotia.driver.analytics.GeofenceLifecycleAnalyticsHelper;
import com.garvotia.driver.tasks.network.TripCache;
import com.garvotia.driver.tasks.network.TripRequestController;
import com.garvotia.driver.toggle.config.QSRPickupRadiusConfig;

import javax.inject.Provider;

public final class GeofenceManager_Factory implements Provider<GeofenceManager> {
  private final Provider<Context> appContextProvider;

  private final Provider<GeofenceRequestIdMap> geofenceRequestIdMapProvider;

  private final Provider<QSRPickupRadiusConfig> qsrPickupRadiusConfigProvider;

  private final Provider<GoogleApiClient> googleApiClientProvider;

  private final Provider<GeofenceLifecycleAnalyticsHelper> trackerProvider;

  private final Provider<TripRequestController> tripRequestControllerProvider;

  private final Provider<TripCache> tripCacheProvider;

  /**
   * Named differently from the constructor parameter it feeds, qsrGeofenceDataManager; the
   * position of the argument, not its name, decides the match.
   */
  private final Provider<QsrGeofenceDataManager> qsrGeofenceDataProvider;

  public GeofenceManager_Factory(Provider<Context> appContextProvider,
      Provider<GeofenceRequestIdMap> geofenceRequestIdMapProvider,
      Provider<QSRPickupRadiusConfig> qsrPickupRadiusConfigProvider,
      Provider<GoogleApiClient> googleApiClientProvider,
      Provider<GeofenceLifecycleAnalyticsHelper> trackerProvider,
      Provider<TripRequestController> tripRequestControllerProvider,
      Provider<TripCache> tripCacheProvider,
      Provider<QsrGeofenceDataManager> qsrGeofenceDataProvider) {
    // Providers are stored, not called, so no dependency is created until get() runs.
    this.appContextProvider = appContextProvider;
    this.geofenceRequestIdMapProvider = geofenceRequestIdMapProvider;
    this.qsrPickupRadiusConfigProvider = qsrPickupRadiusConfigProvider;
    this.googleApiClientProvider = googleApiClientProvider;
    this.trackerProvider = trackerProvider;
    this.tripRequestControllerProvider = tripRequestControllerProvider;
    this.tripCacheProvider = tripCacheProvider;
    this.qsrGeofenceDataProvider = qsrGeofenceDataProvider;
  }

  @Override
  public GeofenceManager get() {
    // Providers are resolved left to right, each once per call; every parameter has a distinct
    // type, so a misordered argument fails to compile.
    return newInstance(appContextProvider.get(), geofenceRequestIdMapProvider.get(), qsrPickupRadiusConfigProvider.get(), googleApiClientProvider.get(), trackerProvider.get(), tripRequestControllerProvider.get(), tripCacheProvider.get(), qsrGeofenceDataProvider.get());
  }

  public static GeofenceManager_Factory create(Provider<Context> appContextProvider,
      Provider<GeofenceRequestIdMap> geofenceRequestIdMapProvider,
      Provider<QSRPickupRadiusConfig> qsrPickupRadiusConfigProvider,
      Provider<GoogleApiClient> googleApiClientProvider,
      Provider<GeofenceLifecycleAnalyticsHelper> trackerProvider,
      Provider<TripRequestController> tripRequestControllerProvider,
      Provider<TripCache> tripCacheProvider,
      Provider<QsrGeofenceDataManager> qsrGeofenceDataProvider) {
    return new GeofenceManager_Factory(appContextProvider, geofenceRequestIdMapProvider, qsrPickupRadiusConfigProvider, googleApiClientProvider, trackerProvider, tripRequestControllerProvider, tripCacheProvider, qsrGeofenceDataProvider);
  }

  /**
   * Builds the manager directly from ready values, without providers, for callers that already
   * hold every dependency.
   */
  public static GeofenceManager newInstance(Context appContext,
      GeofenceRequestIdMap geofenceRequestIdMap, QSRPickupRadiusConfig qsrPickupRadiusConfig,
      GoogleApiClient googleApiClient, GeofenceLifecycleAnalyticsHelper tracker,
      TripRequestController tripRequestController, TripCache tripCache,
      QsrGeofenceDataManager qsrGeofenceDataManager) {
    return new GeofenceManager(appContext, geofenceRequestIdMap, qsrPickupRadiusConfig, googleApiClient, tracker, tripRequestController, tripCache, qsrGeofenceDataManager);
  }
}
