/*
 * Fills the five dependency fields of GeofenceHandlerIntentService from Dagger providers.
 * injectMembers asks each provider for a value once per call and hands it to the matching static
 * inject method, which assigns the field directly, so those fields must stay visible to this
 * package. The static methods can also be called on their own to set a single field without going
 * through the providers.
 */
package com.garvotia.driver.location;

import com.garvotia.driver.analytics.GeofenceLifecycleAnalyticsHelper;
import com.garvotia.driver.analytics.NotificationsAnalyticsHelper;
import com.garvotia.driver.tasks.network.TripRequestController;
import com.garvotia.services.domain.ArrivalEstimateService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds providers rather than instances, so each injectMembers call gets its values from them at
 * that moment; whether a provider returns a shared or a new object is up to that provider.
 */
public final class GeofenceHandlerIntentService_MembersInjector implements MembersInjector<GeofenceHandlerIntentService> {
  private final Provider<GeofenceLifecycleAnalyticsHelper> trackerProvider;

  private final Provider<GeofenceRequestIdMap> geofenceRequestIdMapProvider;

  private final Provider<TripRequestController> tripRequestControllerProvider;

  private final Provider<ArrivalEstimateService> arrivalEstimateServiceProvider;

  private final Provider<NotificationsAnalyticsHelper> notificationsAnalyticsHelperProvider;

  /**
   * Stores the providers without calling them; nothing is resolved until injectMembers runs.
   */
  public GeofenceHandlerIntentService_MembersInjector(
      Provider<GeofenceLifecycleAnalyticsHelper> trackerProvider,
      Provider<GeofenceRequestIdMap> geofenceRequestIdMapProvider,
      Provider<TripRequestController> tripRequestControllerProvider,
      Provider<ArrivalEstimateService> arrivalEstimateServiceProvider,
      Provider<NotificationsAnalyticsHelper> notificationsAnalyticsHelperProvider) {
    this.trackerProvider = trackerProvider;
    this.geofenceRequestIdMapProvider = geofenceRequestIdMapProvider;
    this.tripRequestControllerProvider = tripRequestControllerProvider;
    this.arrivalEstimateServiceProvider = arrivalEstimateServiceProvider;
    this.notificationsAnalyticsHelperProvider = notificationsAnalyticsHelperProvider;
  }

  /**
   * Static entry point that builds the injector from the same five providers, in the same order as
   * the constructor.
   */
  public static MembersInjector<GeofenceHandlerIntentService> create(
      Provider<GeofenceLifecycleAnalyticsHelper> trackerProvider,
      Provider<GeofenceRequestIdMap> geofenceRequestIdMapProvider,
      Provider<TripRequestController> tripRequestControllerProvider,
      Provider<ArrivalEstimateService> arrivalEstimateServiceProvider,
      Provider<NotificationsAnalyticsHelper> notificationsAnalyticsHelperProvider) {
    return new GeofenceHandlerIntentService_MembersInjector(trackerProvider, geofenceRequestIdMapProvider, tripRequestControllerProvider, arrivalEstimateServiceProvider, notificationsAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(GeofenceHandlerIntentService instance) {
    // Fields are set in declaration order; if a provider throws, the fields before it are already
    // assigned and the ones after it are left untouched.
    injectTracker(instance, trackerProvider.get());
    injectGeofenceRequestIdMap(instance, geofenceRequestIdMapProvider.get());
    injectTripRequestController(instance, tripRequestControllerProvider.get());
    injectArrivalEstimateService(instance, arrivalEstimateServiceProvider.get());
    injectNotificationsAnalyticsHelper(instance, notificationsAnalyticsHelperProvider.get());
  }

  public static void injectTracker(GeofenceHandlerIntentService instance,
      GeofenceLifecycleAnalyticsHelper tracker) {
    // Plain field assignment with no null check, so a null tracker is stored as it is.
    instance.tracker = tracker;
  }

  public static void injectGeofenceRequestIdMap(GeofenceHandlerIntentService instance,
      GeofenceRequestIdMap geofenceRequestIdMap) {
    instance.geofenceRequestIdMap = geofenceRequestIdMap;
  }

  public static void injectTripRequestController(GeofenceHandlerIntentService instance,
      TripRequestController tripRequestController) {
    instance.tripRequestController = tripRequestController;
  }

  public static void injectArrivalEstimateService(GeofenceHandlerIntentService instance,
      ArrivalEstimateService arrivalEstimateService) {
    instance.arrivalEstimateService = arrivalEstimateService;
  }

  public static void injectNotificationsAnalyticsHelper(
      GeofenceHandlerIntentService instance,
      NotificationsAnalyticsHelper notificationsAnalyticsHelper) {
    instance.notificationsAnalyticsHelper = notificationsAnalyticsHelper;
  }
}
