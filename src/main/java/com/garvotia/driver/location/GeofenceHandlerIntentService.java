/*
 * Handles geofence transition intents from Google Play services location on the IntentService
 * worker thread. onHandleIntent decodes the GeofencingEvent and reports null or error events to
 * Crashlytics and the tracker. It reads the last location once for the speed and accuracy strings,
 * then looks up each triggering geofence's request id in the shared GeofenceRequestIdMap. Unknown
 * ids are removed and reported. Known ids are routed by transition and geofence type to the
 * QSR-enter, enter/exit or dwell handlers, which log per order and may broadcast a just-in-time
 * pickup intent, update the waypoint status or request removal.
 */
package com.garvotia.driver.location;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Vibrator;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingEvent;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.garvotia.data.entities.ArrivalEstimate;
import com.garvotia.driver.R;
import com.garvotia.driver.analytics.GeofenceLifecycleAnalyticsHelper;
import com.garvotia.driver.analytics.NotificationsAnalyticsHelper;
import com.garvotia.driver.model.LogGeofenceDataHolder;
import com.garvotia.driver.model.WaypointType;
import com.garvotia.driver.notification.PushNotificationReceiver;
import com.garvotia.driver.tasks.network.TripRequestController;
import com.garvotia.services.domain.ActivityRecognitionService;
import com.garvotia.services.domain.ArrivalEstimateService;

import dagger.android.DaggerIntentService;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class GeofenceHandlerIntentService extends DaggerIntentService {
    /**
     * Action of the intent sent to PushNotificationReceiver when a just-in-time geofence fires;
     * the waypoint id travels in the "message" extra.
     */
    public static final String ACTION_JIT_READY_FOR_PICKUP = "com.garvotia.driver.notification.action.JIT_READY_FOR_PICKUP";
    /**
     * The public fields are filled by injection when the DaggerIntentService is created, before
     * onHandleIntent runs.
     */
    public ArrivalEstimateService arrivalEstimateService;
    public GeofenceRequestIdMap geofenceRequestIdMap;
    public NotificationsAnalyticsHelper notificationsAnalyticsHelper;
    public GeofenceLifecycleAnalyticsHelper tracker;
    public TripRequestController tripRequestController;
    // Vibration durations in ms, indexed by geofence transition type (debug builds only)
    private final long[] vibrations = {-1, 1000, 2000, -1, 250};

    /**
     * IntentService requires a name for its worker thread; this one uses the class name.
     */
    public GeofenceHandlerIntentService() {
        super("GeofenceHandlerIntentService");
    }

    /**
     * Builds a pipe-separated log line of waypoint id, "Delivery" or "Pickup", geofence type,
     * speed and accuracy, plus "|DWELLING" when isDwelling is true. Example:
     * "w1|Pickup|<type>|3.5m/s|12.0m". Any waypoint type other than DELIVERY, including null,
     * prints "Pickup". With no location the units still follow, giving "NOT AVAILABLEm/s".
     */
    public static String getGeofenceLogMessage(String waypointId, WaypointType waypointType, GeofenceType geofenceType, String speed, String accuracy, boolean isDwelling) {
        // A null geofenceType throws NullPointerException here because toString is called on it
        // directly. speed and accuracy are concatenated exactly as given.
        String logMessage = waypointId + "|" + (waypointType == WaypointType.DELIVERY ? "Delivery" : "Pickup") + "|" + geofenceType.toString() + "|" + speed + "m/s|" + accuracy + "m";
        if (!isDwelling) {
            return logMessage;
        }
        return logMessage + "|DWELLING";
    }

    /**
     * Only logs analytics and changes no state, so the arrival handling that follows in
     * onHandleIntent runs either way. With a stored estimate it logs "too early" when the minimum
     * time for the waypoint's type is set (above 0) and still in the future. For example, a pickup
     * minimum of now plus 60000 ms logs, while 0 or a past time logs nothing. With no estimate it
     * logs the estimate as missing.
     */
    private void handleArrivalEstimates(String waypointId, WaypointType waypointType) {
        ArrivalEstimate arrivalEstimate = this.arrivalEstimateService.fetchArrivalEstimateEntity(this, waypointId);
        if (arrivalEstimate != null) {
            long minPickupArrivalTime = arrivalEstimate.getMinPickupArrivalTime();
            long minDropOffArrivalTime = arrivalEstimate.getMinDropOffArrivalTime();
            WaypointType waypointType2 = WaypointType.PICKUP;
            // waypointType.equals throws NullPointerException if the waypoint type is null; any
            // type other than PICKUP or DELIVERY logs nothing.
            if (waypointType.equals(waypointType2) && minPickupArrivalTime > 0 && arrivalEstimate.getMinPickupArrivalTime() > System.currentTimeMillis()) {
                this.notificationsAnalyticsHelper.logEnteredArrivalGeofenceTooEarly(waypointType2, waypointId, minPickupArrivalTime);
                return;
            } else if (waypointType.equals(WaypointType.DELIVERY) && minDropOffArrivalTime > 0 && arrivalEstimate.getMinDropOffArrivalTime() > System.currentTimeMillis()) {
                this.notificationsAnalyticsHelper.logEnteredArrivalGeofenceTooEarly(WaypointType.DELIVERY, waypointId, minDropOffArrivalTime);
                return;
            } else {
                return;
            }
        }
        this.notificationsAnalyticsHelper.logGeofenceArrivalEstimateMissing(waypointId, waypointType);
    }

    /**
     * Dwell logs the event with the DWELLING suffix. Unlike enter and exit, it neither sends the
     * just-in-time broadcast nor requests removal of the geofence.
     */
    private void handleDwellTransitions(Geofence geofence, int geofenceTransition, String speed, String accuracy) {
        ArrayList waypointIds = new ArrayList();
        String requestId = geofence.getRequestId();
        // An empty request id skips logging, and the null check guards the second map lookup on
        // the next line.
        if (!StringUtils.isEmpty(requestId) && this.geofenceRequestIdMap.getLogGeofenceDataHolder(requestId) != null) {
            LogGeofenceDataHolder logGeofenceDataHolder = this.geofenceRequestIdMap.getLogGeofenceDataHolder(requestId);
            logGeofenceEvent(logGeofenceDataHolder, speed, accuracy, true);
            waypointIds.add(logGeofenceDataHolder.getWaypointId());
        }
        // Vibration runs only when the show_debug_features resource is true. The transition value
        // picks the duration: 1 gives 1000 ms, 2 gives 2000 ms and 4 gives 250 ms.
        if (getResources().getBoolean(R.bool.show_debug_features)) {
            ((Vibrator) getSystemService("vibrator")).vibrate(this.vibrations[geofenceTransition]);
        }
    }

    /**
     * Shared by enter (1) and exit (2). It logs without the dwell suffix, broadcasts the
     * just-in-time pickup intent when the holder is flagged, and then requests removal of the
     * geofence.
     */
    private void handleEnterExitTransitions(Geofence geofence, int geofenceTransition, String speed, String accuracy) {
        ArrayList<String> requestIds = new ArrayList<>();
        ArrayList waypointIds = new ArrayList();
        String requestId = geofence.getRequestId();
        if (!StringUtils.isEmpty(requestId) && this.geofenceRequestIdMap.getLogGeofenceDataHolder(requestId) != null) {
            requestIds.add(requestId);
            LogGeofenceDataHolder logGeofenceDataHolder = this.geofenceRequestIdMap.getLogGeofenceDataHolder(requestId);
            String waypointId = logGeofenceDataHolder.getWaypointId();
            logGeofenceEvent(logGeofenceDataHolder, speed, accuracy, false);
            if (logGeofenceDataHolder.isJustInTime()) {
                // The intent names PushNotificationReceiver explicitly, so the broadcast goes
                // straight to that receiver with the waypoint id.
                sendBroadcast(buildJustInTimeReadyForPickupIntent(getApplicationContext(), waypointId));
            }
            waypointIds.add(waypointId);
        }
        // The list holds an id only when the map lookup above succeeded; otherwise nothing is
        // removed here.
        if (!requestIds.isEmpty()) {
            removeGeofences(requestIds);
        }
        if (getResources().getBoolean(R.bool.show_debug_features)) {
            ((Vibrator) getSystemService("vibrator")).vibrate(this.vibrations[geofenceTransition]);
        }
    }

    /**
     * QSR enter path. It logs through the tracker's QSR call, marks the waypoint arrived through
     * the trip controller and then requests removal. It skips the arrival-estimate check and
     * leaves inGeoFence unchanged.
     */
    private void handleQSREnterTransition(Geofence geofence, LogGeofenceDataHolder logGeofenceDataHolder, String speed, String accuracy) {
        logQSRGeofenceEvent(logGeofenceDataHolder, speed, accuracy, false);
        ArrayList<String> requestIds = new ArrayList<>();
        requestIds.add(geofence.getRequestId());
        String waypointId = logGeofenceDataHolder.getWaypointId();
        String tripId = logGeofenceDataHolder.getTripId();
        this.tripRequestController.updateGeofenceArrivedWaypointStatus(waypointId, tripId, "Triggered by geofence.");
        if (!requestIds.isEmpty()) {
            removeGeofences(requestIds);
        }
        // Uses the enter duration, vibrations[1] = 1000 ms, because onHandleIntent calls this
        // method only for enter transitions.
        if (getResources().getBoolean(R.bool.show_debug_features)) {
            ((Vibrator) getSystemService("vibrator")).vibrate(this.vibrations[1]);
        }
    }

    /**
     * Matches logGeofenceEvent except that it reports through the tracker's QSR method; there is
     * one call per order id, so an empty order list logs nothing.
     */
    private void logQSRGeofenceEvent(LogGeofenceDataHolder logGeofenceDataHolder, String speed, String accuracy, boolean isDwelling) {
        String tripId = logGeofenceDataHolder.getTripId();
        String waypointId = logGeofenceDataHolder.getWaypointId();
        WaypointType waypointType = logGeofenceDataHolder.getWaypointType();
        GeofenceType geofenceType = logGeofenceDataHolder.getGeofenceType();
        List<String> orderIds = logGeofenceDataHolder.getOrderIds();
        String geofenceLogMessage = getGeofenceLogMessage(waypointId, waypointType, geofenceType, speed, accuracy, isDwelling);
        for (String orderId : orderIds) {
            this.tracker.logQSRGeofenceEvent(waypointId, tripId, orderId, geofenceLogMessage);
        }
    }

    /**
     * Removal is delegated by starting GeofenceLifecycleIntentService with a remove intent for the
     * given ids.
     */
    private void removeGeofences(List<String> requestIds) {
        startService(GeofenceLifecycleIntentService.getRemoveGeofencesIntent(this, requestIds));
    }

    public Intent buildJustInTimeReadyForPickupIntent(Context context, String waypointId) {
        Intent intent = new Intent(context, PushNotificationReceiver.class);
        intent.setAction(ACTION_JIT_READY_FOR_PICKUP);
        intent.putExtra("message", waypointId);
        return intent;
    }

    /**
     * Builds one message and sends it once per order id, so a holder with three orders yields
     * three tracker events with the same text and an empty list yields none.
     */
    public void logGeofenceEvent(LogGeofenceDataHolder logGeofenceDataHolder, String speed, String accuracy, boolean isDwelling) {
        String tripId = logGeofenceDataHolder.getTripId();
        String waypointId = logGeofenceDataHolder.getWaypointId();
        WaypointType waypointType = logGeofenceDataHolder.getWaypointType();
        GeofenceType geofenceType = logGeofenceDataHolder.getGeofenceType();
        List<String> orderIds = logGeofenceDataHolder.getOrderIds();
        String geofenceLogMessage = getGeofenceLogMessage(waypointId, waypointType, geofenceType, speed, accuracy, isDwelling);
        for (String orderId : orderIds) {
            this.tracker.logGeofenceEvent(waypointId, tripId, orderId, geofenceLogMessage);
        }
    }

    @Override // android.app.IntentService
    public void onHandleIntent(Intent intent) {
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        // A null event is reported to Crashlytics and the tracker, and nothing else happens for
        // this intent.
        GeofencingEvent geofencingEvent = GeofencingEvent.fromIntent(intent);
        if (geofencingEvent == null) {
            crashlytics.recordException(new Throwable("Geofencing Event is null"));
            this.tracker.logGeofenceEventIsNull();
        } else if (geofencingEvent.hasError()) {
            crashlytics.recordException(new Throwable("Geofencing Event has error: " + geofencingEvent.getErrorCode()));
            this.tracker.logGeofenceEventHasError(geofencingEvent.getTriggeringGeofences(), geofencingEvent.getErrorCode());
        } else {
            List<Geofence> triggeringGeofences = geofencingEvent.getTriggeringGeofences();
            if (triggeringGeofences.isEmpty()) {
                return;
            }
            this.tracker.logGeofenceEventTriggered(triggeringGeofences);
            int geofenceTransition = geofencingEvent.getGeofenceTransition();
            // The last location is read once and shared by every geofence in this event; without a
            // location both strings stay "NOT AVAILABLE".
            Location lastLocation = LocationService.getLastLocation();
            String accuracy = "NOT AVAILABLE";
            String speed = lastLocation == null ? "NOT AVAILABLE" : String.valueOf(lastLocation.getSpeed());
            if (lastLocation != null) {
                accuracy = String.valueOf(lastLocation.getAccuracy());
            }
            for (Geofence geofence : triggeringGeofences) {
                String requestId = geofence.getRequestId();
                LogGeofenceDataHolder logGeofenceDataHolder = this.geofenceRequestIdMap.getLogGeofenceDataHolder(requestId);
                // An id absent from the map is still sent for removal, and the map's current key
                // set is reported with it.
                if (logGeofenceDataHolder == null) {
                    ArrayList<String> requestIds = new ArrayList<>();
                    requestIds.add(requestId);
                    removeGeofences(requestIds);
                    String debugKeySet = this.geofenceRequestIdMap.debugKeySet();
                    crashlytics.recordException(new Throwable("Geofencing Event has error: GeofenceRequestIdMap is empty."));
                    crashlytics.recordException(new Throwable("Geofencing Event missing key: " + requestId + " map keys: " + debugKeySet));
                    this.tracker.logGeofenceKeyMissing(requestId, debugKeySet);
                } else if (logGeofenceDataHolder.getGeofenceType() == GeofenceType.QSR && geofenceTransition == 1) {
                    handleQSREnterTransition(geofence, logGeofenceDataHolder, speed, accuracy);
                } else if (geofenceTransition == 1) {
                    // The flag is static and set before the handlers run, so it reflects only the
                    // most recent enter or exit across all geofences.
                    ActivityRecognitionService.inGeoFence = true;
                    handleArrivalEstimates(logGeofenceDataHolder.getWaypointId(), logGeofenceDataHolder.getWaypointType());
                    handleEnterExitTransitions(geofence, geofenceTransition, speed, accuracy);
                } else if (geofenceTransition == 2) {
                    ActivityRecognitionService.inGeoFence = false;
                    handleEnterExitTransitions(geofence, geofenceTransition, speed, accuracy);
                } else if (geofenceTransition == 4) {
                    handleDwellTransitions(geofence, geofenceTransition, speed, accuracy);
                } else {
                    // Any other transition value is reported, and the geofence is neither logged
                    // nor removed.
                    crashlytics.recordException(new Throwable("Geofencing Event received an unknown transition type: " + geofenceTransition));
                }
            }
        }
    }
}
