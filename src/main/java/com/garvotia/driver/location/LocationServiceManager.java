/*
 * Broadcast receiver that starts or stops the location service according to whether the driver is
 * clocked in and whether the trip cache holds active tasks. On each broadcast onReceive has Dagger
 * inject its fields, re-checks the heartbeat alarm toggle, refreshes the task and running flags,
 * and then handleDriverAvailable chooses between enabling, disabling or leaving the service alone.
 * Enabling starts the service and, through the toggle, location heartbeat and offer polling;
 * disabling stops the service and clears geofencing, location history and arrival geofences. The
 * two public static flags are shared across receiver instances and record the service state and
 * whether heartbeat alarms were started.
 */
package com.garvotia.driver.location;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.garvotia.driver.analytics.AnalyticsHelper;
import com.garvotia.driver.analytics.HeartbeatAnalyticsHelper;
import com.garvotia.driver.driver.network.DriverRequestController;
import com.garvotia.driver.helpers.PermissionsHelper;
import com.garvotia.driver.model.DriverProperties;
import com.garvotia.driver.offer.OfferPollingManager;
import com.garvotia.driver.tasks.network.TripCache;
import com.garvotia.driver.toggle.feature.EnableHeartbeatAlarms;

import dagger.android.DaggerBroadcastReceiver;

import javax.inject.Inject;

public class LocationServiceManager extends DaggerBroadcastReceiver {

    public static final String INTENT_ACTIVE_TASKS_BROADCAST = "com.garvotia.driver.active_tasks_broadcast";
    public static final String INTENT_AVAILABILITY_BROADCAST = "com.garvotia.driver.availability_broadcast";
    public static final String INTENT_STOP_LOCATION_SERVICE_BROADCAST = "com.garvotia.driver.stop_location_service_broadcast";

    /**
     * Static so the value outlives a single receiver instance; onReceive overwrites it from
     * LocationService.IS_RUNNING before any decision is made.
     */
    public static boolean LOCATION_SERVICE_IS_RUNNING = false;
    public static boolean HEARTBEAT_ALARMS_ENABLED = false;

    @Inject public TripCache mTripCache;
    @Inject public DriverProperties mDriverProperties;
    @Inject public Context mContext;
    @Inject public GeofenceManager geofenceManager;
    @Inject public LocationHistoryManager locationHistoryManager;
    @Inject public OfferPollingManager offerPollingManager;
    @Inject public EnableHeartbeatAlarms enableHeartbeatAlarms;
    @Inject public DriverRequestController driverRequestController;
    @Inject public AnalyticsHelper tracker;
    @Inject public ArrivalGeofenceManager arrivalGeofenceManager;
    @Inject public HeartbeatAnalyticsHelper heartbeatAnalyticsHelper;

    /**
     * Refreshed from the trip cache at the start of each onReceive, so it only reflects the
     * broadcast being handled.
     */
    private boolean mTasksActive;

    public LocationServiceManager(){
        // used for dependency injection.
    }

    /**
     * Runs before onReceive refreshes LOCATION_SERVICE_IS_RUNNING, so it tests the value left by
     * the previous broadcast or by enableLocationService or disableLocationService.
     */
    private void checkAlarmToggles(Context context) {
        //re-applies the heartbeat alarm toggle when it no longer matches HEARTBEAT_ALARMS_ENABLED while the service runs
        if (LOCATION_SERVICE_IS_RUNNING && (HEARTBEAT_ALARMS_ENABLED != enableHeartbeatAlarms.featureIsOn())) {
            initializeHeartbeat(context);
        }
    }

    /**
     * Stops the service and also removes geofences, location history and arrival geofences, and
     * resets both static flags, so no tracking state is left behind once the service is stopped.
     */
    private void disableLocationService(final Intent intent) {
        mContext.getApplicationContext().stopService(intent);
        LOCATION_SERVICE_IS_RUNNING = false;
        geofenceManager.disconnectGoogleApiClient();
        HEARTBEAT_ALARMS_ENABLED = false;
        locationHistoryManager.clearHistory();
        arrivalGeofenceManager.removeAllArrivalsAndGeofences(mContext.getApplicationContext());
    }

    private void enableLocationService(final Context context, final Intent intent) {
        // From Android O on, a service started while the app may be in the background has to be
        // started with startForegroundService.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mContext.getApplicationContext().startForegroundService(intent);
        } else {
            mContext.getApplicationContext().startService(intent);
        }
        initializeHeartbeat(context);
        LOCATION_SERVICE_IS_RUNNING = true;
    }

    /**
     * Builds an explicit intent addressed to this receiver; onReceive treats only
     * INTENT_STOP_LOCATION_SERVICE_BROADCAST differently, and any other action just triggers a
     * re-evaluation of the current state.
     */
    public static Intent getIntent(final Context context, final String action) {
        final Intent intent = new Intent(action);
        intent.setClass(context, LocationServiceManager.class);
        return intent;
    }

    private void handleDriverAvailable(final Context context, final boolean isExplicitStopRequest, final boolean isClockedIn) {
        final Intent intent = new Intent(mContext.getApplicationContext(), LocationService.class);

        // An explicit stop request wins over everything else. For example, running with
        // isClockedIn false and no active tasks stops the service; not running with either clocked
        // in or tasks active starts it if location permission is granted, otherwise only logs;
        // running while clocked in, or stopped with neither, changes nothing.
        if (isExplicitStopRequest || (LOCATION_SERVICE_IS_RUNNING && !isClockedIn && !mTasksActive)) {
            disableLocationService(intent);
        } else if ((isClockedIn || mTasksActive) && !LOCATION_SERVICE_IS_RUNNING) {
            if (PermissionsHelper.hasLocationPermission(mContext)) {
                enableLocationService(context, intent);
            } else {
                heartbeatAnalyticsHelper.logStartLocationServicesMissingPermission();
            }
        }
    }

    /**
     * Passes the toggle two callbacks: one starts location heartbeat and offer polling and marks
     * alarms as enabled, the other only marks them as disabled.
     */
    private void initializeHeartbeat(final Context context) {
        enableHeartbeatAlarms.apply(v -> {
            locationHistoryManager.startLocationHeartbeat(context);
            offerPollingManager.startOfferPolling(context);
            HEARTBEAT_ALARMS_ENABLED = true;
        }, v -> HEARTBEAT_ALARMS_ENABLED = false);
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        // DaggerBroadcastReceiver injects the @Inject fields in its onReceive, so this call has to
        // come before any of those fields is read.
        super.onReceive(context, intent);

        checkAlarmToggles(context.getApplicationContext());
        mTasksActive = mTripCache.hasActiveTasks();
        // Syncs the shared flag with the service's own static flag, which handleDriverAvailable
        // then relies on for its choice.
        LOCATION_SERVICE_IS_RUNNING = LocationService.IS_RUNNING;

        // Only an exact match with the stop action counts as an explicit stop request.
        final boolean isExplicitStopRequest =
                                intent.getAction().equals( INTENT_STOP_LOCATION_SERVICE_BROADCAST );

        handleDriverAvailable(context.getApplicationContext(), isExplicitStopRequest, mDriverProperties.isClockedIn());
    }

}
