/*
 * Supplies a LocationServiceManager with its eleven injected fields, implementing Dagger's
 * MembersInjector. The constructor or the static create keeps one javax.inject provider per field,
 * and injectMembers asks each for a value and passes it to a static inject method that assigns the
 * public field directly. LocationServiceManager's onReceive relies on this having run through its
 * super call before it touches the trip cache, driver properties, context, managers or toggle.
 * Adding or removing an @Inject field there needs a matching provider field, constructor
 * parameter, create parameter, injectMembers line and inject method here.
 */
package com.garvotia.driver.location;

import android.content.Context;

import com.garvotia.driver.analytics.AnalyticsHelper;
import com.garvotia.driver.analytics.HeartbeatAnalyticsHelper;
import com.garvotia.driver.driver.network.DriverRequestController;
import com.garvotia.driver.model.DriverProperties;
import com.garvotia.driver.offer.OfferPollingManager;
import com.garvotia.driver.tasks.network.TripCache;
import com.garvotia.driver.toggle.feature.EnableHeartbeatAlarms;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationServiceManager_MembersInjector implements MembersInjector<LocationServiceManager> {
  private final Provider<TripCache> mTripCacheProvider;

  private final Provider<DriverProperties> mDriverPropertiesProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<GeofenceManager> geofenceManagerProvider;

  private final Provider<LocationHistoryManager> locationHistoryManagerProvider;

  private final Provider<OfferPollingManager> offerPollingManagerProvider;

  private final Provider<EnableHeartbeatAlarms> enableHeartbeatAlarmsProvider;

  private final Provider<DriverRequestController> driverRequestControllerProvider;

  private final Provider<AnalyticsHelper> trackerProvider;

  private final Provider<ArrivalGeofenceManager> arrivalGeofenceManagerProvider;

  private final Provider<HeartbeatAnalyticsHelper> heartbeatAnalyticsHelperProvider;

  /**
   * The providers are only stored here, nothing is fetched yet; create forwards its arguments
   * positionally in this same order, so the two parameter lists must stay aligned.
   */
  public LocationServiceManager_MembersInjector(Provider<TripCache> mTripCacheProvider,
      Provider<DriverProperties> mDriverPropertiesProvider, Provider<Context> mContextProvider,
      Provider<GeofenceManager> geofenceManagerProvider,
      Provider<LocationHistoryManager> locationHistoryManagerProvider,
      Provider<OfferPollingManager> offerPollingManagerProvider,
      Provider<EnableHeartbeatAlarms> enableHeartbeatAlarmsProvider,
      Provider<DriverRequestController> driverRequestControllerProvider,
      Provider<AnalyticsHelper> trackerProvider,
      Provider<ArrivalGeofenceManager> arrivalGeofenceManagerProvider,
      Provider<HeartbeatAnalyticsHelper> heartbeatAnalyticsHelperProvider) {
    this.mTripCacheProvider = mTripCacheProvider;
    this.mDriverPropertiesProvider = mDriverPropertiesProvider;
    this.mContextProvider = mContextProvider;
    this.geofenceManagerProvider = geofenceManagerProvider;
    this.locationHistoryManagerProvider = locationHistoryManagerProvider;
    this.offerPollingManagerProvider = offerPollingManagerProvider;
    this.enableHeartbeatAlarmsProvider = enableHeartbeatAlarmsProvider;
    this.driverRequestControllerProvider = driverRequestControllerProvider;
    this.trackerProvider = trackerProvider;
    this.arrivalGeofenceManagerProvider = arrivalGeofenceManagerProvider;
    this.heartbeatAnalyticsHelperProvider = heartbeatAnalyticsHelperProvider;
  }

  public static MembersInjector<LocationServiceManager> create(
      Provider<TripCache> mTripCacheProvider, Provider<DriverProperties> mDriverPropertiesProvider,
      Provider<Context> mContextProvider, Provider<GeofenceManager> geofenceManagerProvider,
      Provider<LocationHistoryManager> locationHistoryManagerProvider,
      Provider<OfferPollingManager> offerPollingManagerProvider,
      Provider<EnableHeartbeatAlarms> enableHeartbeatAlarmsProvider,
      Provider<DriverRequestController> driverRequestControllerProvider,
      Provider<AnalyticsHelper> trackerProvider,
      Provider<ArrivalGeofenceManager> arrivalGeofenceManagerProvider,
      Provider<HeartbeatAnalyticsHelper> heartbeatAnalyticsHelperProvider) {
    return new LocationServiceManager_MembersInjector(mTripCacheProvider, mDriverPropertiesProvider, mContextProvider, geofenceManagerProvider, locationHistoryManagerProvider, offerPollingManagerProvider, enableHeartbeatAlarmsProvider, driverRequestControllerProvider, trackerProvider, arrivalGeofenceManagerProvider, heartbeatAnalyticsHelperProvider);
  }

  /**
   * Values are fetched at injection time, with one get() per provider in field declaration order;
   * nothing is cached in this class, so each receiver instance receives whatever its providers
   * yield at that moment, and if a get() throws, the fields after it remain null.
   */
  @Override
  public void injectMembers(LocationServiceManager instance) {
    injectMTripCache(instance, mTripCacheProvider.get());
    injectMDriverProperties(instance, mDriverPropertiesProvider.get());
    injectMContext(instance, mContextProvider.get());
    injectGeofenceManager(instance, geofenceManagerProvider.get());
    injectLocationHistoryManager(instance, locationHistoryManagerProvider.get());
    injectOfferPollingManager(instance, offerPollingManagerProvider.get());
    injectEnableHeartbeatAlarms(instance, enableHeartbeatAlarmsProvider.get());
    injectDriverRequestController(instance, driverRequestControllerProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectArrivalGeofenceManager(instance, arrivalGeofenceManagerProvider.get());
    injectHeartbeatAnalyticsHelper(instance, heartbeatAnalyticsHelperProvider.get());
  }

  /**
   * Each static setter writes one field on an existing instance without a provider, so a single
   * dependency can be replaced while the others are left as they are.
   */
  public static void injectMTripCache(LocationServiceManager instance, TripCache mTripCache) {
    instance.mTripCache = mTripCache;
  }

  public static void injectMDriverProperties(LocationServiceManager instance,
      DriverProperties mDriverProperties) {
    instance.mDriverProperties = mDriverProperties;
  }

  /**
   * The bound Context is stored as given; LocationServiceManager calls getApplicationContext on it
   * before starting or stopping services and removing arrival geofences.
   */
  public static void injectMContext(LocationServiceManager instance, Context mContext) {
    instance.mContext = mContext;
  }

  public static void injectGeofenceManager(LocationServiceManager instance,
      GeofenceManager geofenceManager) {
    instance.geofenceManager = geofenceManager;
  }

  public static void injectLocationHistoryManager(LocationServiceManager instance,
      LocationHistoryManager locationHistoryManager) {
    // HeartbeatService's injector sets a LocationHistoryManager as well; whether both receive the
    // same instance depends on how the type is bound and scoped in the Dagger graph.
    instance.locationHistoryManager = locationHistoryManager;
  }

  public static void injectOfferPollingManager(LocationServiceManager instance,
      OfferPollingManager offerPollingManager) {
    instance.offerPollingManager = offerPollingManager;
  }

  /**
   * The toggle is read on every broadcast by checkAlarmToggles and initializeHeartbeat, so it has
   * to be set before onReceive goes past its super call.
   */
  public static void injectEnableHeartbeatAlarms(LocationServiceManager instance,
      EnableHeartbeatAlarms enableHeartbeatAlarms) {
    instance.enableHeartbeatAlarms = enableHeartbeatAlarms;
  }

  public static void injectDriverRequestController(LocationServiceManager instance,
      DriverRequestController driverRequestController) {
    instance.driverRequestController = driverRequestController;
  }

  public static void injectTracker(LocationServiceManager instance, AnalyticsHelper tracker) {
    instance.tracker = tracker;
  }

  public static void injectArrivalGeofenceManager(LocationServiceManager instance,
      ArrivalGeofenceManager arrivalGeofenceManager) {
    instance.arrivalGeofenceManager = arrivalGeofenceManager;
  }

  /**
   * LocationServiceManager uses this helper to log an attempt to start location services while
   * location permission is missing.
   */
  public static void injectHeartbeatAnalyticsHelper(LocationServiceManager instance,
      HeartbeatAnalyticsHelper heartbeatAnalyticsHelper) {
    instance.heartbeatAnalyticsHelper = heartbeatAnalyticsHelper;
  }
}
