/*
 * Registers and removes Play Services geofences for trip waypoints and runs a manual distance
 * check for QSR pickups. createGeofences waits for the shared GoogleApiClient through
 * doWhenConnected, then makes three passes over the same waypoint list (QSR, Enter, Exit); each
 * fence gets a request id from GeofenceRequestIdMap, the map is persisted, and the fences are
 * added with one cached PendingIntent aimed at GeofenceHandlerIntentService. removeGeofences uses
 * the same connect step and drops ids from the map once removal succeeds. updateLocation works
 * apart from the client, comparing the driver's position with each active pickup and reporting
 * arrival through TripRequestController.
 */
package com.garvotia.driver.location;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationServices;
import com.garvotia.driver.analytics.GeofenceLifecycleAnalyticsHelper;
import com.garvotia.driver.helpers.PermissionsHelper;
import com.garvotia.driver.model.CreateGeofenceDataHolder;
import com.garvotia.driver.model.WaypointType;
import com.garvotia.driver.tasks.model.Waypoint;
import com.garvotia.driver.tasks.network.TripCache;
import com.garvotia.driver.tasks.network.TripRequestController;
import com.garvotia.driver.toggle.config.QSRPickupRadiusConfig;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class GeofenceManager {

    /**
     * Radius in metres for Enter and Exit fences; QSR fences use the waypoint's own radius or the
     * configured pickup radius instead.
     */
    private static final float GEOFENCE_RADIUS = 75.0f;
    // Expiration time for new Geofences (4 hrs in milliseconds)
    private static final long GEOFENCE_EXPIRATION_DURATION_IN_MILLIS = 4 * 60 * 60 * 1000;
    /**
     * Set on every fence, but it only matters for fences that include the dwell transition, which
     * here are the Exit fences.
     */
    private static final int GEOFENCE_LOITERING_DELAY = 25000; // 25 seconds
    private GeofenceLifecycleAnalyticsHelper tracker;
    private GeofenceRequestIdMap geofenceRequestIdMap;
    private Context appContext;
    private QSRPickupRadiusConfig qsrPickupRadiusConfig;
    /**
     * Shared client used for every add and remove; doWhenConnected connects it on demand and
     * disconnectGoogleApiClient closes it.
     */
    private GoogleApiClient googleApiClient;

    private final TripRequestController tripRequestController;
    /**
     * Built once by getGeofencePendingIntent and then reused, so every add request delivers to the
     * same service intent.
     */
    private PendingIntent geofencePendingIntent;
    // Google API callbacks, saved here so we can unregister them when we are done
    private GoogleApiClient.ConnectionCallbacks googleApiClientConnectionCallbacks;
    /**
     * Together with the field above, this holds only the listener pair from the most recent
     * doWhenConnected call; each call overwrites both, even when the client is already connected
     * and nothing is registered.
     */
    private GoogleApiClient.OnConnectionFailedListener googleApiClientConnectionFailedListener;

    private final QsrGeofenceDataManager qsrGeofenceDataManager;
    private final TripCache tripCache;

    /**
     * Called by doWhenConnected once the client is connected, or when the connection attempt
     * fails.
     */
    public interface OnGoogleApiClientConnectedCallback {
        void onConnected();

        void onConnectionFailed();
    }

    @Inject
    public GeofenceManager(Context appContext,
                    GeofenceRequestIdMap geofenceRequestIdMap,
                    QSRPickupRadiusConfig qsrPickupRadiusConfig,
                    GoogleApiClient googleApiClient,
                    GeofenceLifecycleAnalyticsHelper tracker,
                    TripRequestController tripRequestController,
                    TripCache tripCache,
                    QsrGeofenceDataManager qsrGeofenceDataManager) {

        this.geofenceRequestIdMap = geofenceRequestIdMap;
        this.qsrPickupRadiusConfig = qsrPickupRadiusConfig;
        this.appContext = appContext;
        this.googleApiClient = googleApiClient;
        this.tracker = tracker;
        this.tripRequestController = tripRequestController;
        this.tripCache = tripCache;
        this.qsrGeofenceDataManager = qsrGeofenceDataManager;
    }

    /**
     * One pass of createGeofences: turns the waypoint list into fences of one type and submits
     * them as a single add request.
     */
    private void buildGeofences(List<CreateGeofenceDataHolder> createGeofenceDataHolderList, GeofenceType geofenceType, int transitionType, int intentTrigger) {
        ArrayList<Geofence> geofences = getGeofencesToCreate(createGeofenceDataHolderList, geofenceType, transitionType);
        createGeofences(geofences, intentTrigger);
    }

    /**
     * Each call registers its own listener pair, which unregisters itself once the connect succeeds
     * or fails; disconnectGoogleApiClient unregisters the most recent pair. A suspended connection
     * is ignored.
     */
    private void doWhenConnected(final OnGoogleApiClientConnectedCallback callback) {

        // One-element arrays let each listener refer to both listener objects, itself included, so
        // whichever one fires first can unregister the pair.
        final GoogleApiClient.ConnectionCallbacks[] connectionCallbacks = new GoogleApiClient.ConnectionCallbacks[1];
        final GoogleApiClient.OnConnectionFailedListener[] connectionFailedListener = new GoogleApiClient.OnConnectionFailedListener[1];

        // On failure the pair unregisters itself before the caller's failure branch runs, so it
        // will not react to a later successful connect.
        googleApiClientConnectionFailedListener = connectionResult -> {
            unregisterListeners(connectionCallbacks[0], connectionFailedListener[0]);
            callback.onConnectionFailed();
        };
        connectionFailedListener[0] = googleApiClientConnectionFailedListener;

        googleApiClientConnectionCallbacks = new GoogleApiClient.ConnectionCallbacks() {
            @Override
            public void onConnected(final Bundle connectionHint) {
                unregisterListeners(connectionCallbacks[0], connectionFailedListener[0]);
                callback.onConnected();
            }

            @Override
            public void onConnectionSuspended(final int cause) {

            }
        };

        connectionCallbacks[0] = googleApiClientConnectionCallbacks;

        // When the client is already connected, the callback runs synchronously on the calling
        // thread; otherwise it runs later from the client's connection callback.
        if (!googleApiClient.isConnected()) {
            googleApiClient.registerConnectionCallbacks(googleApiClientConnectionCallbacks);
            googleApiClient.registerConnectionFailedListener(googleApiClientConnectionFailedListener);
            googleApiClient.connect();
        } else {
            callback.onConnected();
        }
    }

    private void unregisterListeners(GoogleApiClient.ConnectionCallbacks connectionCallbacks,
                                     GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        googleApiClient.unregisterConnectionCallbacks(connectionCallbacks);
        googleApiClient.unregisterConnectionFailedListener(connectionFailedListener);
    }

    /**
     * Lazily creates the PendingIntent that Play Services uses to deliver geofence transitions to
     * GeofenceHandlerIntentService.
     */
    private PendingIntent getGeofencePendingIntent() {
        // Reuse the PendingIntent if we already have it.
        if (geofencePendingIntent != null) {
            return geofencePendingIntent;
        }
        final Intent intent = new Intent(appContext, GeofenceHandlerIntentService.class);
        // Request code 0 with FLAG_UPDATE_CURRENT means a matching PendingIntent already held by
        // the system is reused with its extras replaced, rather than a second one being created.
        geofencePendingIntent = PendingIntent.getService(appContext, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        return geofencePendingIntent;
    }

    private ArrayList<Geofence> getGeofencesToCreate(List<CreateGeofenceDataHolder> createGeofenceDataHolderList, GeofenceType geofenceType, int transitionType) {
        // One builder is reused for every fence; each iteration sets all of its fields before
        // build(), so no value carries over from the previous waypoint.
        Geofence.Builder builder = new Geofence.Builder();
        ArrayList<Geofence> geofences = new ArrayList<>();
        for (CreateGeofenceDataHolder dataHolder : createGeofenceDataHolderList) {
            // Delivery waypoints get Enter and Exit fences but no QSR fence.
            if (geofenceType == GeofenceType.QSR && dataHolder.getWaypointType() == WaypointType.DELIVERY) {
                continue;
            }

            float geofenceRadius = GEOFENCE_RADIUS;
            if (geofenceType == GeofenceType.QSR) {
                geofenceRadius = getQSRGeofencRadius(dataHolder.getGeofenceRadius());
            }
            // The request id comes from adding the waypoint to geofenceRequestIdMap, so the map
            // gains an entry for every fence built, before any add request is sent.
            geofences.add(builder.setCircularRegion(dataHolder.getLocation().getLat(), dataHolder.getLocation().getLng(),
                    geofenceRadius)
                    .setExpirationDuration(GEOFENCE_EXPIRATION_DURATION_IN_MILLIS)
                    .setRequestId(geofenceRequestIdMap.addLogGeofenceDataHolder(geofenceType, dataHolder))
                    .setTransitionTypes(transitionType)
                    .setLoiteringDelay(GEOFENCE_LOITERING_DELAY)
                    .build());
        }

        // Persist the request id map so the geofence data can later be looked up by request id.
        geofenceRequestIdMap.persistToStorage();

        return geofences;
    }

    /**
     * initialTrigger decides whether a fence the device is already inside, or already dwelling in,
     * fires as soon as it is added.
     */
    private GeofencingRequest getGeofencingRequest(List<Geofence> createdGeofences, int initialTrigger) {
        GeofencingRequest.Builder builder = new GeofencingRequest.Builder();
        builder.setInitialTrigger(initialTrigger).addGeofences(createdGeofences);
        return builder.build();
    }

    /**
     * A waypoint radius of exactly 0 falls back to the configured QSR pickup radius; for example,
     * 0 gives the config value, while 40 stays 40.
     */
    private float getQSRGeofencRadius(float waypointGeofenceRadius) {
        float geofenceRadius = waypointGeofenceRadius;
        if (waypointGeofenceRadius == 0) {
            geofenceRadius = qsrPickupRadiusConfig.getRadius();
        }
        return geofenceRadius;
    }

    private void removeGeofencesByRequestId(final List<String> geofenceIds) {
        // Does nothing, and logs nothing, when the client is not connected.
        if (googleApiClient.isConnected()) {
            LocationServices.GeofencingApi.removeGeofences(googleApiClient, geofenceIds)
                    .setResultCallback((Status status) -> {
                        if (status.isSuccess()) {
                            // The per-id data is looked up for logging before removeRequestIds
                            // runs, because that call drops those ids from the map.
                            for (String id : geofenceIds) {
                                tracker.logGeofenceRemoved(id, geofenceRequestIdMap.getLogGeofenceDataHolder(id));
                            }
                            geofenceRequestIdMap.removeRequestIds(geofenceIds);
                        } else {
                            // On failure the ids stay in the map, so a later removal can still log
                            // their data.
                            for (String id : geofenceIds) {
                                tracker.logGeofenceRemovalFailed(id, status, geofenceRequestIdMap.getLogGeofenceDataHolder(id));
                            }
                        }
                    });
        }
    }

    /**
     * Fences are built only after the client connects; if connecting fails, nothing is added to
     * the request id map.
     */
    public void createGeofences(final List<CreateGeofenceDataHolder> createGeofenceDataHolderList) {
        doWhenConnected(new OnGoogleApiClientConnectedCallback() {
            @Override
            public void onConnected() {
                // Three separate add requests run in the order QSR, Enter, Exit, each over the
                // full list, so one waypoint can have up to three fences, each with its own
                // request id.
                buildGeofences(createGeofenceDataHolderList, GeofenceType.QSR, Geofence.GEOFENCE_TRANSITION_ENTER, GeofencingRequest.INITIAL_TRIGGER_ENTER);
                buildGeofences(createGeofenceDataHolderList, GeofenceType.Enter, Geofence.GEOFENCE_TRANSITION_ENTER, GeofencingRequest.INITIAL_TRIGGER_ENTER);
                // Exit fences fire on dwell or exit; with INITIAL_TRIGGER_DWELL, a driver who is
                // already inside gets a dwell event once the 25 s loitering delay has passed.
                buildGeofences(createGeofenceDataHolderList, GeofenceType.Exit, Geofence.GEOFENCE_TRANSITION_DWELL | Geofence.GEOFENCE_TRANSITION_EXIT, GeofencingRequest.INITIAL_TRIGGER_DWELL);
            }

            @Override
            public void onConnectionFailed() {
                tracker.logGeofenceNotCreatedClientNotConnected(createGeofenceDataHolderList, googleApiClient.toString());
            }
        });
    }

    /**
     * Unregister the callbacks and disconnect the client.
     */
    public void disconnectGoogleApiClient() {
        // When the client is not connected, the saved listeners are left as they are and the
        // client is not touched.
        if (googleApiClient.isConnected()) {
            if (googleApiClientConnectionCallbacks != null) {
                googleApiClient.unregisterConnectionCallbacks(googleApiClientConnectionCallbacks);
                googleApiClientConnectionCallbacks = null;
            }
            if (googleApiClientConnectionFailedListener != null) {
                googleApiClient.unregisterConnectionFailedListener(googleApiClientConnectionFailedListener);
                googleApiClientConnectionFailedListener = null;
            }
            googleApiClient.disconnect();
        }
    }

    public void removeGeofences(final List<String> requestIds) {
        // An empty list returns at once without connecting the client.
        if (requestIds.size() > 0) {
            doWhenConnected(new OnGoogleApiClientConnectedCallback() {
                @Override
                public void onConnected() {
                    removeGeofencesByRequestId(requestIds);
                }

                @Override
                public void onConnectionFailed() {
                    tracker.logGeofenceNotRemovedClientNotConnected(requestIds, googleApiClient.toString());
                }
            });
        }
    }

    /**
     * Go through the active QSR pickup waypoints, checking if the Driver is currently in range.
     * @param location The last known location of the Driver.
     */
    synchronized public void updateLocation(Location location) {
        // Checks each active pickup id; an id that reaches arrival or has no cached waypoint is
        // removed from the active set, so it is not checked again on the next update.
        for (String id : qsrGeofenceDataManager.getActivePickupWaypointIds()) {
            Waypoint waypoint = tripCache.getWaypointById(id);
            if (waypoint == null) {
                tracker.logManualCheckForQsrGeofenceFailedWaypointNotFound(id);
                qsrGeofenceDataManager.removePickup(id);
                continue;
            }

            // The waypoint id is used as the Location provider name; only latitude and longitude
            // are set, so distanceTo compares positions only.
            Location waypointLocation = new Location(id);
            waypointLocation.setLatitude(waypoint.getLocation().getLat());
            waypointLocation.setLongitude(waypoint.getLocation().getLng());

            // distanceTo returns metres, the same unit as the radius. For example, with a waypoint
            // radius of 0 and a configured radius of 50, the limit is 50 m: 49.2 m reports
            // arrival, but exactly 50 m does not, because the test is strict.
            float distance = location.distanceTo(waypointLocation);
            if (distance < getQSRGeofencRadius(waypoint.getGeofenceRadius())) {
                // The distance is appended to the reason text, so the report shows how far away
                // the driver was.
                tripRequestController.updateGeofenceArrivedWaypointStatus(id, waypoint.getTripId(), "Triggered by distance check. " + distance);
                qsrGeofenceDataManager.removePickup(id);
            }
        }
    }

    private void createGeofences(final ArrayList<Geofence> geofences, int intentTriggerType) {
        // An empty list sends no request, as in a QSR pass where every waypoint is a delivery.
        // Without location permission, nothing is added and no result is logged.
        if (!geofences.isEmpty()) {
            if (PermissionsHelper.hasLocationPermission(appContext)) {
                LocationServices.GeofencingApi.addGeofences(googleApiClient,
                        getGeofencingRequest(geofences, intentTriggerType), getGeofencePendingIntent()).setResultCallback(
                        new ResultCallback<Status>() {

                            @Override
                            public void onResult(final Status status) {
                                // Success and failure are both logged per fence, using data looked
                                // up by request id; the map entries are kept in either case.
                                if (status.isSuccess()) {
                                    for (Geofence geofence : geofences) {
                                        String id = geofence.getRequestId();
                                        tracker.logGeofenceCreated(id, geofenceRequestIdMap.getLogGeofenceDataHolder(id));
                                    }
                                } else {
                                    for (Geofence geofence : geofences) {
                                        String id = geofence.getRequestId();
                                        tracker.logGeofenceCreationFailed(id, status, geofenceRequestIdMap.getLogGeofenceDataHolder(id));
                                    }
                                }
                            }
                        }
                );
            }
        }
    }
}
