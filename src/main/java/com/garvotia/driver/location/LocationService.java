/*
 * Runs a long-lived foreground service that collects device locations from the fused location
 * provider and regularly sends recent positions to the backend. Fixes from either callback path go
 * onto one single-thread executor, where mock fixes may trigger a clock-out and the rest become
 * the shared static last location and are persisted through the history manager. A HandlerThread
 * runs three self-rescheduling runnables: a position upload, active task polling, and a health
 * check that reports attempts per minute and the upload success rate. onCreate starts the
 * provider, wake lock and runnables; onStartCommand goes foreground and registers receivers and
 * the active-task observer once; onDestroy stops the runnables by swapping the sendHeartbeat flag
 * and tears down the rest.
 */
package com.garvotia.driver.location;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.GpsStatus;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.PowerManager;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.lifecycle.LifecycleService;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.garvotia.api.driver.models.request.location.CourierLocationRequest;
import com.garvotia.common.deliverytelemetry.DeliveryTelemetryHelper;
import com.garvotia.data.callbackwrapper.JavaRepoCallback;
import com.garvotia.data.dao.IDeliveryRepository;
import com.garvotia.data.entities.Backlog;
import com.garvotia.data.entities.Position;
import com.garvotia.data.memory.InMemoryPositionRepository;
import com.garvotia.data.repos.base.NonEntityObserver;
import com.garvotia.driver.GHDriver;
import com.garvotia.driver.R;
import com.garvotia.driver.analytics.AlertAnalyticsHelper;
import com.garvotia.driver.analytics.HeartbeatAnalyticsHelper;
import com.garvotia.driver.analytics.LocationServicesAnalyticsHelper;
import com.garvotia.driver.analytics.NotificationsAnalyticsHelper;
import com.garvotia.driver.analytics.heartbeat.HeartbeatMonitor;
import com.garvotia.driver.analytics.locationServices.LocationServicesAnalyticsEventFactory;
import com.garvotia.driver.availability.ClockOutIntentService;
import com.garvotia.driver.driver.network.PositionExtensions;
import com.garvotia.driver.helpers.PermissionsHelper;
import com.garvotia.driver.helpers.RegionBoundsManager;
import com.garvotia.driver.model.DriverProperties;
import com.garvotia.driver.notification.GHNotificationPoster;
import com.garvotia.driver.notification.NotificationChannelManager;
import com.garvotia.driver.notification.PersistentNotificationManager;
import com.garvotia.driver.offer.TaskPollingManager;
import com.garvotia.driver.preferences.AmazonKeyDataStore;
import com.garvotia.driver.preferences.AppDataStore;
import com.garvotia.driver.services.AndroidAutoConnectionService;
import com.garvotia.driver.tasks.network.TasksFetchManager;
import com.garvotia.driver.tasks.reapStreak.ReapStreakManager;
import com.garvotia.driver.toggle.config.LocationHealthIntervalConfig;
import com.garvotia.driver.toggle.config.ShowRegionWarningsConfig;
import com.garvotia.driver.toggle.feature.ExcludeStaleLocationUpdates;
import com.garvotia.services.domain.driver.DriverService;
import com.garvotia.services.domain.driver.IDriverService;

import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

import kotlin.Unit;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

/**
 * Also acts as a platform LocationListener, whose fixes take the same executor path as fused
 * results; GPS status events are received but ignored.
 */
public class LocationService extends LifecycleService implements LocationListener, GpsStatus.Listener {
    public static final String INTENT_ACTION_PROVIDER_TOGGLED = "com.garvotia.driver.PROVIDER_TOGGLED";
    public static final String TAG = "Location Lifecycle";
    public static final String SCREEN_NAME = "LocationService";
    public static final String INTENT_ACTION_ACKED_OOB_NOTIF = "com.garvotia.driver.ACKED_OOB_NOTIF";
    public static final String INTENT_ACTION_UPDATE_PLAY_SERVICES = "com.garvotia.driver.UPDATE_PLAY_SERVICES";

    /**
     * Static so other components can check it without an instance; set true in both onCreate and
     * onStartCommand, false in onDestroy.
     */
    public static boolean IS_RUNNING = false;
    public static String GOOGLE_PLAY_SVCS_PACKAGE = "com.google.android.gms";

    /**
     * Id passed to startForeground for the persistent notification.
     */
    public static final int NOTIFICATION_ID_FOREGROUND_SERVICE = 999999;
    /**
     * Shared by showNotification and removeNotification, so the location-off notice is replaced
     * rather than stacked and can be cancelled without touching the foreground notification.
     */
    private static final int NOTIFICATION_ID = 34829;

    /**
     * All three values are milliseconds: updates requested every 3000, accepted as often as every
     * 1000, and batched for delivery at most 5000 apart.
     */
    private static final long LOCATION_REQUEST_INTERVAL = 3000;
    private static final long FASTEST_LOCATION_REQUEST_INTERVAL = 1000;
    private static final long MAX_LOCATION_REQUEST_INTERVAL = 5000;

    // sLastLocation is for external locations readers
    private static Location sLastLocation;
    /**
     * Set to the current UTC time whenever a fix is handled in locationChangeThread, not when an
     * upload succeeds.
     */
    private static DateTime lastLocationPatchTime;
    /**
     * keeps track of how many location reports have successfully reached the backend
     */
    private double totalSuccessfulLocationUpdates = 0;
    /**
     * Counts upload attempts made by the heartbeat runnable; both counters are doubles so the
     * success rate divides as floating point, e.g. 15 successes over 20 attempts gives 0.75.
     */
    private double totalLocationUpdates = 0;

    /**
     * Partial wake lock taken in onCreate and released as the last step of onDestroy, keeping the
     * CPU on for the handler thread.
     */
    private PowerManager.WakeLock wakeLock;
    /**
     * Location callbacks only enqueue work here, so checkMockProvider and everything it leads to
     * run on a single worker thread. Fixes are handled one at a time, in arrival order.
     */
    static Executor sLocationChangeExecutor = Executors.newSingleThreadExecutor();
    /**
     * Application context set in onCreate; handleFetchPositionsResponse does nothing while it is
     * null, and the permission checks read it.
     */
    private static Context sAppContext;

    /**
     * Keeps mock detection to a single clock-out request; onStartCommand clears it, so a restart
     * can request again.
     */
    private boolean clockOutRequestedDueToMockLocation = false;

    /**
     * True only until the first health-check run, which uses it to lengthen the delay before the
     * second run.
     */
    private boolean initialLaunch = true;
    /**
     * Written by activeTaskCallback and read by the provider-toggle receiver to log a disable
     * during an active trip.
     */
    private boolean onTask = false;
    /**
     * Makes repeated onStartCommand calls register the active-task observer once; cleared again in
     * onDestroy.
     */
    private boolean isObservingActiveTasks = false;
    
    @SuppressWarnings("unchecked")
    private final NonEntityObserver<List<Backlog>> activeTaskCallback = new NonEntityObserver<List<Backlog>>() {
        @Override
        public void onChanged(List<Backlog> activeTaskList) {
            // Any active task in the list marks the driver as on a task; an empty list clears it.
            if (!activeTaskList.isEmpty()) {
                onTask = true;
            } else {
                onTask = false;
            }
        }
    };

    /**
     * All injected fields are filled by AndroidInjection.inject at the start of onCreate, so none
     * can be used before that.
     */
    @Inject
    LocationManager locationManager;
    @Inject
    PowerManager powerManager;
    @Inject
    PersistentNotificationManager persistentNotificationManager;
    @Inject
    TaskPollingManager taskPollingManager;
    @Inject
    NotificationChannelManager notificationChannelManager;

    /**
     * Created in onCreate, started by startHeartbeat and quit in onDestroy; a HandlerThread can be
     * started only once, so each service instance needs its own.
     */
    private HandlerThread handlerThread;

    /**
     * Both are assigned in startFusedLocationProvider; getInitialLocation and
     * unregisterFusedLocationProvider rely on the client being set first.
     */
    private FusedLocationProviderClient fusedLocationProviderClient;
    private LocationRequest locationRequest;

    @Inject
    ArrivalGeofenceManager arrivalGeofenceManager;
    @Inject
    TasksFetchManager tasksFetchManager;
    @Inject
    AmazonKeyGeofenceManager amazonKeyGeofenceManager;
    @Inject
    RegionBoundsManager regionBoundsManager;

    @Inject
    HeartbeatAnalyticsHelper heartbeatAnalyticsHelper;
    @Inject
    InMemoryPositionRepository inMemoryPositionRepository;
    @Inject
    IDriverService driverService;
    @Inject
    LocationHistoryManager locationHistoryManager;
    @Inject
    LocationHealthIntervalConfig locationHealthIntervalConfig;
    @Inject
    GHNotificationPoster ghNotificationPoster;
    @Inject
    IDeliveryRepository deliveryRepository;
    @Inject
    ShowRegionWarningsConfig showRegionWarningsConfig;

    @Inject
    AppDataStore appDataStore;
    @Inject
    AmazonKeyDataStore amazonKeyDataStore;
    @Inject
    AlertAnalyticsHelper alertAnalyticsHelper;
    @Inject
    NotificationsAnalyticsHelper notificationsAnalyticsHelper;
    @Inject
    LocationServicesAnalyticsHelper locationServicesAnalyticsHelper;
    @Inject
    HeartbeatMonitor heartbeatMonitor;
    @Inject ReapStreakManager reapStreakManager;
    @Inject
    DeliveryTelemetryHelper deliveryTelemetryHelper;
    @Inject
    ExcludeStaleLocationUpdates excludeStaleLocationUpdates;
    @Inject
    DriverProperties driverProperties;
    @Inject
    AndroidAutoConnectionService autoConnectionService;

    /**
     * Start of the current health-check window; set by resetLocationMonitoring and used to turn
     * the attempt count into a per-minute rate.
     */
    private DateTime lastReportTime;
    /**
     * Created lazily on the first onStartCommand and registered with the local broadcast manager;
     * onDestroy unregisters it.
     */
    private BroadcastReceiver locationSettingsReceiver;
    /**
     * Becomes true only if the driver was clocked in when onStartCommand ran; reset in onDestroy.
     */
    private boolean isIdleReceiverRegistered;
    /**
     * Validity snapshot taken for the latest upload and read by onLocationPatchSuccess when
     * logging the success.
     */
    private LocationServicesAnalyticsEventFactory.LocationValidity locationValidity;

    /**
     * Logs whether the device entered or left Doze each time the idle-mode broadcast arrives; any
     * runtime error during the lookup is swallowed so the receiver cannot crash the service.
     */
    private final BroadcastReceiver idleReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                final PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
                if (pm.isDeviceIdleMode()) {
                    alertAnalyticsHelper.logDozeMode(true);
                } else {
                    alertAnalyticsHelper.logDozeMode(false);
                }
            } catch (RuntimeException e) {
            }
        }
    };

    /**
     * Logs out-of-bounds details when the out-of-bounds notice is acknowledged via the
     * not-exported broadcast registered in onCreate.
     */
    private final BroadcastReceiver ackedOOBReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            notificationsAnalyticsHelper.logOutOfBoundsDetails();
            DateTime oobAckedTimeUTC = DateTime.now(DateTimeZone.UTC);
            oobAckedTimeUTC.toString();
        }
    };

    private final LocationCallback locationCallbacks = new LocationCallback() {
        @Override
        public void onLocationAvailability(LocationAvailability locationAvailability) {
            super.onLocationAvailability(locationAvailability);
            // Get a double reading of my location if the available location hasn't updated in 15s,
            // which is 5x the new location interval.
            if (locationHistoryManager.shouldWriteLocationUpdate(15)) {
                // Pulls the provider's cached last location and sends it through the same executor
                // path as a normal fix.
                getInitialLocation();
            }
        }

        @Override
        public void onLocationResult(LocationResult locationResult) {
            // Only the last fix of a batched result is processed; with a 5000 ms max wait a batch
            // can hold several fixes, and the earlier ones are not handled.
            sLocationChangeExecutor.execute(() -> checkMockProvider(locationResult.getLastLocation()));
        }
    };

    /**
     * On Android P and later returns the platform location power-save mode; below P returns a
     * validity constant when power save is on, otherwise LOCATION_MODE_NO_CHANGE.
     */
    private int batterySaverOn() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return powerManager.getLocationPowerSaveMode();
        } else if (powerManager.isPowerSaveMode()) {
            return LocationServicesAnalyticsEventFactory.LocationValidity.BATTERY_SAVER_ON;
        } else {
            return PowerManager.LOCATION_MODE_NO_CHANGE;
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; super is still called so the lifecycle owner sees the bind
        // event.
        super.onBind(intent);
        return null;
    }


    @Override
    public void onLocationChanged(Location location) {
        // Fixes delivered through the LocationListener interface take the same serialised path as
        // fused results.
        sLocationChangeExecutor.execute(() -> checkMockProvider(location));
    }

    @Override
    public void onGpsStatusChanged(int event) {
    }


    @SuppressLint("ForegroundServiceType")
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        toString();
        // Below Android 14 the service goes foreground without a type; on 14 and later it does so
        // with the location type, and only when an intent is present, which a sticky restart does
        // not provide.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            startForeground(NOTIFICATION_ID_FOREGROUND_SERVICE, persistentNotificationManager.getPersistentNotification());
        } else if (intent != null) {
            startForeground(NOTIFICATION_ID_FOREGROUND_SERVICE, persistentNotificationManager.getPersistentNotification(), ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION);
        }
        IS_RUNNING = true;
        // Re-arms mock detection for this start.
        clockOutRequestedDueToMockLocation = false;

        // The location-off notice is posted only when GPS is off and the app is in the background.
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) && !GHDriver.isInForeground) {
            showNotification(sAppContext);
        }

        // The receiver is built and registered once per instance, however many start commands
        // arrive.
        if (locationSettingsReceiver == null) {
            locationSettingsReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    String action = intent.getAction();
                    if (action.equals(INTENT_ACTION_PROVIDER_TOGGLED)) {
                        // Re-reads the provider state instead of trusting the broadcast, so the
                        // notification follows the actual setting.
                        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                            // The location provider has been "turned on"
                            // Therefore, remove the location provider notification if it exists
                            removeNotification(context);
                            locationServicesAnalyticsHelper.logGpsSettingEvent(true);
                        } else {
                            if (!GHDriver.isInForeground) {
                                // The location provider has been "turned off" so notify user and show the notification
                                showNotification(context);
                            }
                            if (onTask) {
                                locationServicesAnalyticsHelper.logLocationServicesDisabledOnActiveTrip();
                            }
                            locationServicesAnalyticsHelper.logGpsSettingEvent(false);
                        }
                    }
                }
            };

            LocalBroadcastManager.getInstance(this).registerReceiver(
                    locationSettingsReceiver, new IntentFilter(INTENT_ACTION_PROVIDER_TOGGLED));
        }

        // For measuring Doze state for analytics
        if (driverProperties.isClockedIn() && !isIdleReceiverRegistered) {
            registerIdleReceiver(sAppContext);
            isIdleReceiverRegistered = true;
        }

        // The observer is tied to this service's lifecycle, so its updates stop when the service
        // is destroyed.
        if (!isObservingActiveTasks) {
            isObservingActiveTasks = true;
            deliveryRepository.observeActiveTasks(this, activeTaskCallback);
        }

        // Asks the system to recreate the service after it is killed; the recreated start command
        // then arrives with a null intent.
        return START_STICKY;
    }

    // A mocked location while clocked in requests a clock-out once; every other location is recorded
    final synchronized void checkMockProvider(Location location) {
        // Synchronized and run on the single executor thread; after the first clock-out request,
        // or when not clocked in, mock fixes fall through and are recorded like real ones.
        if (location != null && location.isFromMockProvider() && !clockOutRequestedDueToMockLocation
                && driverProperties.isClockedIn()) {
            ClockOutIntentService.startClockOutIntentServiceForMockLocations(this);
            clockOutRequestedDueToMockLocation = true;
        } else {
            locationChangeThread(location);
        }
    }


    @SuppressLint("MissingPermission")
    final void getInitialLocation() {
        fusedLocationProviderClient.getLastLocation()
                .addOnSuccessListener(location -> sLocationChangeExecutor.execute(() -> checkMockProvider(location)));
    }


    /**
     * Static accessor for other components; returns whatever setLastLocation stored last, possibly
     * null before any fix.
     */
    public static Location getLastLocation() {
        return sLastLocation;
    }

    /**
     * Bundles the position timestamp with the current provider, power-save and permission state
     * for upload analytics.
     */
    private LocationServicesAnalyticsEventFactory.LocationValidity getValidityForLocation(Position position) {
        return new LocationServicesAnalyticsEventFactory.LocationValidity(
                position.getTimestamp(),
                locationsEnabled(),
                batterySaverOn(),
                locationPermissionsGranted()
        );
    }

    private void handleFetchPositionsResponse(List<Position> positions) {
        // Does nothing until onCreate has set the application context.
        if (sAppContext != null) {
            Position lastLocation = locationHistoryManager.getLastLocation();

            // With no positions in the window, the last known location is added so the upload
            // still carries one point; if the stale-exclusion feature is on, nothing is uploaded,
            // so that attempt counts toward the total with no success.
            if (positions.isEmpty()) {
                heartbeatAnalyticsHelper.logEmptyPositionQuery();
                if (lastLocation != null) {
                    positions.add(lastLocation);
                }
                if (excludeStaleLocationUpdates.featureIsOn()) {
                    return;
                }
            }

            // The current position sent is the history manager's last location, not an entry from
            // the fetched list; with none recorded only a log line results.
            if (lastLocation != null) {
                locationValidity = getValidityForLocation(lastLocation);
                patchLocation(positions, lastLocation);
            } else {
                handleNullLocation();
            }
        }
    }

    /**
     * Leaves no upload and no retry change; only a Crashlytics log line is written.
     */
    private void handleNullLocation() {
        FirebaseCrashlytics.getInstance()
                .log("Warning: Location data is null. Should only happen for new drivers...and shouldn't happen often.");
    }

    /**
     * Adapters that let the Kotlin service take method references expecting functions that return
     * Unit.
     */
    private Unit patchSuccessCallback() {
        onLocationPatchSuccess();
        return Unit.INSTANCE;
    }

    private Unit patchErrorCallback(Integer errorCode) {
        onLocationPatchError(errorCode);
        return Unit.INSTANCE;
    }

    /**
     * Runs on the executor thread for every non-mock fix.
     */
    private void locationChangeThread(Location location) {
        // Take note of the current time that the location was updated.
        setLastLocation(location);
        lastLocationPatchTime = DateTime.now(DateTimeZone.UTC);

        // A null fix still replaces the static last location above but skips persistence and the
        // region bounds check.
        if (location != null) {
            // Persist current coordinates
            locationHistoryManager.persistLocationUpdate(location);
            location.getLatitude();
            location.getLongitude();
            // Each recorded fix is checked against the region bounds.
            regionBoundsManager.checkRegionBounds(location);
        }
    }

    /**
     * Checks from the widest grant down: background permission first, then foreground-only,
     * otherwise denied.
     */
    private LocationServicesAnalyticsEventFactory.LocationPermission locationPermissionsGranted() {
        if (PermissionsHelper.hasLocationPermission(sAppContext)) {
            return LocationServicesAnalyticsEventFactory.LocationPermission.AlwaysAllowLocation;
        } else if (PermissionsHelper.hasForegroundLocationPermission(sAppContext)) {
            return LocationServicesAnalyticsEventFactory.LocationPermission.WhileAppIsInUse;
        } else {
            return LocationServicesAnalyticsEventFactory.LocationPermission.Denied;
        }
    }

    /**
     * Each provider is queried in its own try so a failure on one still lets the other be read;
     * either provider enabled counts as enabled.
     */
    private boolean locationsEnabled() {
        boolean gpsEnabled = false;

        // If we can't decide whether loc providers are enabled, just use the defaults (false)
        try {
            gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception ignored) {
        }

        boolean networkEnabled = false;
        try {
            networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception ignored) {
        }

        return gpsEnabled || networkEnabled;
    }

    private void onLocationPatchError(int errorCode) {
        // Maps the failure to an analytics event: the service's exception code is logged as a
        // timeout, 401 as a logout, 403 as forbidden, and any other code as a generic failure
        // carrying it.
        if (errorCode == DriverService.CODE_LOCATION_PATCH_EXCEPTION) {
            locationServicesAnalyticsHelper.logLocationPatchTimeout();
        } else if (errorCode == 401) {
            locationServicesAnalyticsHelper.logLocationPatchFailLogout();
        } else if (errorCode == 403) {
            locationServicesAnalyticsHelper.logLocationPatchFailForbidden();
        } else {
            locationServicesAnalyticsHelper.logLocationPatchFail(errorCode);
        }
        // HTTP 400 to 599 grows the retry multiplier and so the heartbeat delay; other codes,
        // including the exception code, reset it. For example, 503 increments it while a timeout
        // resets it.
        if (serverErrorHasOccurred(errorCode)) {
            locationHistoryManager.incrementRetryIntervalMultiplier();
        } else {
            locationHistoryManager.resetRetryIntervalMultiplier();
        }
    }

    /**
     * Counts toward the success rate, trims stored positions that were delivered, and restores the
     * normal heartbeat delay.
     */
    private void onLocationPatchSuccess() {
        totalSuccessfulLocationUpdates++;
        locationHistoryManager.trimPositions();
        locationHistoryManager.resetRetryIntervalMultiplier();
        locationServicesAnalyticsHelper.logLocationPatchSuccess(locationValidity);
    }

    private void patchLocation(List<Position> positions, Position lastLocation) {
        if (lastLocation == null) {
            handleNullLocation();
            return;
        }

        // Combines the single current position with the recent-position list; the third argument
        // is passed as null.
        CourierLocationRequest locationRequest = CourierLocationRequest.Companion.create(
                PositionExtensions.toNetworkRequestPosition(lastLocation),
                PositionExtensions.toNetworkRequestPositionList(positions),
                null
        );

        // The count is read back from the built request, so it matches the number of positions
        // actually sent.
        int positionCount = locationRequest.getRecentLocations().size();
        locationServicesAnalyticsHelper.logLocationPatchPositionCount(positionCount);
        deliveryTelemetryHelper.sendTelemetryEvent("location_patch_position_count", positionCount, SCREEN_NAME);

        driverService.updateCourierLocationLegacy(locationRequest, this::patchSuccessCallback, this::patchErrorCallback);
    }

    /**
     * True for 400 through 599 unless the code is the service's exception code: 399 and 600 give
     * false, 400 and 599 give true.
     */
    private boolean serverErrorHasOccurred(int errorCode) {
        return errorCode != DriverService.CODE_LOCATION_PATCH_EXCEPTION
                && errorCode > 399
                && errorCode < 600;
    }

    /**
     * Public and static, so other components can replace the value read by getLastLocation.
     */
    public static void setLastLocation(Location location) {
        sLastLocation = location;
    }

    /**
     * Registered on the application context; unregisterIdleReceiver must be called on the same
     * context to remove it.
     */
    private void registerIdleReceiver(Context context) {
        IntentFilter filter = new IntentFilter();
        filter.addAction(PowerManager.ACTION_DEVICE_IDLE_MODE_CHANGED);
        context.registerReceiver(idleReceiver, filter);
    }

    /**
     * Cancels only the location-off notice.
     */
    private void removeNotification(Context context) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(NOTIFICATION_SERVICE);
        notificationManager.cancel(NOTIFICATION_ID);
    }

    /**
     * Starts a new health-check window by zeroing both counters and moving the window start to
     * now.
     */
    private void resetLocationMonitoring() {
        totalLocationUpdates = 0;
        totalSuccessfulLocationUpdates = 0;
        lastReportTime = DateTime.now(DateTimeZone.UTC);
    }

    /**
     * Builds the location-off notice; tapping it opens the system location source settings and
     * dismisses it.
     */
    private void showNotification(Context context) {
        Intent notificationIntent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        PendingIntent pendingIntent =
                PendingIntent.getActivity(context, 1000, notificationIntent, PendingIntent.FLAG_IMMUTABLE);

        // Resources come from the service itself, while the channel and notification manager are
        // resolved through the passed context.
        Bitmap largeIcon = BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_launcher);
        String title = context.getString(R.string.app_name_full);

        NotificationCompat.BigTextStyle notiStyle = new NotificationCompat.BigTextStyle();
        notiStyle.bigText(getString(R.string.location_notification_text));
        notiStyle.setBigContentTitle(title);

        Notification notification =
                new NotificationCompat.Builder(context, notificationChannelManager.provideInformationNotificationChannel())
                        .setSmallIcon(R.drawable.ic_notify)
                        .setLargeIcon(largeIcon)
                        .setColor(getResources().getColor(R.color.cookbook_text_secondary))
                        .setContentTitle(title)
                        .setContentText(getString(R.string.location_notification_text))
                        .setContentIntent(pendingIntent)
                        .setAutoCancel(true)
                        .setStyle(notiStyle)
                        .build();

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(NOTIFICATION_SERVICE);

        notificationManager.notify(NOTIFICATION_ID, notification);
    }

    @SuppressLint("MissingPermission")
    private void startFusedLocationProvider() {
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this);
        locationRequest = LocationRequest.create();

        // Setting priority to high accuracy returns the most accurate geolocation (network, gps, etc...)
        // The inverse of interval is the frequency at which the location will be requested
        locationRequest.setInterval(LOCATION_REQUEST_INTERVAL);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setFastestInterval(FASTEST_LOCATION_REQUEST_INTERVAL);
        locationRequest.setMaxWaitTime(MAX_LOCATION_REQUEST_INTERVAL);
        locationRequest.setSmallestDisplacement(0);

        // With a null looper, callbacks arrive on the calling thread's looper, the main thread
        // when called from onCreate; the callbacks then hand work to the executor.
        Task<Void> task = fusedLocationProviderClient.requestLocationUpdates(locationRequest, locationCallbacks, null);
        // Success and failure of the registration are each reported to two heartbeat analytics
        // events.
        task.addOnSuccessListener(result -> {
            heartbeatAnalyticsHelper.logLocationProviderConnected(true);
            heartbeatAnalyticsHelper.logConnectedToFusedLocationProvider(true);
        });

        task.addOnFailureListener(e -> {
            heartbeatAnalyticsHelper.logLocationProviderConnected(false);
            heartbeatAnalyticsHelper.logConnectedToFusedLocationProvider(false);
        });

        // Very first location of the session. Subsequent locations acquired by the LocationCallbacks
        getInitialLocation();
    }

    /**
     * Heartbeat is a periodic location update and request to the back end.
     * Heartbeat is started on service creation and runs until the service is destroyed
     */
    private void startHeartbeat() {
        // A fresh true flag is installed for this run; the runnables read the field each time, so
        // replacing it later stops them all.
        sendHeartbeat = new AtomicBoolean(true);
        initialLaunch = true;
        // Must run once per instance, because starting an already started HandlerThread throws.
        handlerThread.start();
        Handler handler = new Handler(handlerThread.getLooper());
        Runnable heartbeatRunnable = new Runnable() {
            @Override
            public void run() {
                // The flag is checked before the work and again before rescheduling, so a stop
                // during the work prevents the next post.
                if (sendHeartbeat.get()) {
                    totalLocationUpdates++;
                    updateLocation();
                    if (sendHeartbeat.get()) {
                        // The delay comes from the history manager's retry interval, which grows
                        // after server errors and resets on success.
                        handler.postDelayed(this, locationHistoryManager.getRetryInterval());
                    }
                }
            }
        };
        // Polls for active tasks on the same thread, rescheduled by the polling manager's own
        // retry interval.
        Runnable taskPollingRunnable = new Runnable() {
            @Override
            public void run() {
                if (sendHeartbeat.get()) {
                    taskPollingManager.incrementTotalActiveTaskFetches();
                    tasksFetchManager.pollForActiveTasks();
                    if (sendHeartbeat.get()) {
                        handler.postDelayed(this, taskPollingManager.getRetryInterval());
                    }
                }
            }
        };
        Runnable healthCheckRunnable = new Runnable() {
            private void sendLocationAttempsPerMinute() {
                try {
                    DateTime currTime = DateTime.now(DateTimeZone.UTC);
                    long timeBetween = currTime.getMillis() - lastReportTime.getMillis();
                    // Whole minutes only: 150000 ms gives 2, so 40 attempts report 20 per minute;
                    // under 60000 ms nothing is sent.
                    long minBetween = timeBetween / 60000L;
                    if (minBetween >= 1) {
                        Double locationAttemptsPerMin = totalLocationUpdates / (double) minBetween;
                        deliveryTelemetryHelper.sendTelemetryEvent("location_attempts_per_minute", locationAttemptsPerMin, SCREEN_NAME);
                        locationServicesAnalyticsHelper.logLocationPatchAttemptsPerMinuteRate(locationAttemptsPerMin.toString(), SCREEN_NAME);
                    }
                } catch (Exception ignored) {
                }
            }

            private void sendLocationPatchSuccessRate() {
                try {
                    // Skipped when no attempts were made, which avoids dividing by zero.
                    if (totalLocationUpdates > 0) {
                        Double locPatchSuccessRate = totalSuccessfulLocationUpdates / totalLocationUpdates;
                        deliveryTelemetryHelper.sendTelemetryEvent("location_patch_success_rate", locPatchSuccessRate, SCREEN_NAME);
                        locationServicesAnalyticsHelper.logLocationPatchSuccessRate(locPatchSuccessRate.toString(), SCREEN_NAME);
                    }
                } catch (Exception ignored) {
                }
            }

            @Override
            public void run() {
                // The interval is chosen before the flag check; the first run adds 15000 ms to the
                // delay before the second run.
                int interval = initialLaunch ?
                        locationHealthIntervalConfig.getLocationHealthInterval() + 15000 :
                        locationHealthIntervalConfig.getLocationHealthInterval();
                initialLaunch = false;
                if (sendHeartbeat.get()) {
                    sendLocationAttempsPerMinute();
                    sendLocationPatchSuccessRate();
                    resetLocationMonitoring();
                    if (sendHeartbeat.get()) {
                        handler.postDelayed(this, interval);
                    }
                }
            }
        };
        // Sets lastReportTime before any runnable is posted so the first health check has a window
        // start.
        resetLocationMonitoring();
        taskPollingManager.initActiveTaskReporting();

        // Posted first on the same queue, so the first health check sees zero attempts and a
        // window under a minute, reports nothing and resets the counters.
        handler.post(healthCheckRunnable);

        handler.post(taskPollingRunnable);

        handler.post(heartbeatRunnable);
    }

    private void unregisterFusedLocationProvider() {
        fusedLocationProviderClient.removeLocationUpdates(locationCallbacks);
    }

    private void unregisterIdleReceiver(Context context) {
        try {
            context.unregisterReceiver(idleReceiver);
        } catch (IllegalArgumentException e) {
            // Safe to ignore.
            // This occurs if the broadcast receiver is not registered
        }
    }

    /**
     * Starts false and is replaced, not mutated, by startHeartbeat and onDestroy.
     */
    private AtomicBoolean sendHeartbeat = new AtomicBoolean(false);

    private void updateLocation() {
        // Positions from the last 30 seconds are fetched; at a current time of 1,000,000 ms the
        // window starts at 970,000 ms.
        long thirtySecondsAgoInMS = System.currentTimeMillis() - 30 * 1000;

        inMemoryPositionRepository.fetchPositionsJava(thirtySecondsAgoInMS, new JavaRepoCallback() {
            @SuppressWarnings("unchecked")
            @Override
            public void callback(Object positionList) {
                handleFetchPositionsResponse((List<Position>) positionList);
            }
        });
    }

    @Override
    public void onCreate() {
        // Injection comes before super.onCreate so injected fields are ready for the lifecycle
        // work that follows.
        AndroidInjection.inject(this);
        super.onCreate();
        IS_RUNNING = true;
        reapStreakManager.register(this);
        heartbeatMonitor.start(getApplicationContext());

        // Held for the whole service lifetime so the heartbeat keeps running with the screen off.
        wakeLock = ((PowerManager) getSystemService(Context.POWER_SERVICE)).newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "GHD::Heartbeat");
        wakeLock.acquire();

        handlerThread = new HandlerThread("location_service_thread");
        sAppContext = getApplicationContext();
        // From Android 13 the receiver is registered as not exported, so only this app can send
        // the acknowledgement broadcast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(ackedOOBReceiver, new IntentFilter(INTENT_ACTION_ACKED_OOB_NOTIF), RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(ackedOOBReceiver, new IntentFilter(INTENT_ACTION_ACKED_OOB_NOTIF));
        }
        // The provider must start first: it sets the client that getInitialLocation uses, and the
        // heartbeat then finds fixes already flowing.
        startFusedLocationProvider();
        startHeartbeat();
        autoConnectionService.init(getApplicationContext(), this);
    }

    @Override
    public void onDestroy() {
        // Swapping in a false flag makes every runnable stop at its next check.
        sendHeartbeat = new AtomicBoolean(false);
        taskPollingManager.cancelActiveTaskReporting();
        stopForeground(true);
        toString();
        IS_RUNNING = false;

        // Clear location stuff
        String empty = "UNKNOWN";
        // Reassigned from the service so the cleanup calls below have a context.
        sAppContext = getApplicationContext();
        locationHistoryManager.clearHistory();

        // Remove all geofences and arrivals
        arrivalGeofenceManager.removeAllArrivalsAndGeofences(sAppContext);

        // Remove all Amazon Key pre-check geofences
        Set<String> geofenceIds = amazonKeyDataStore.getAmazonKeyPreCheckGeofenceIdsBlocking();
        amazonKeyGeofenceManager.removeGeofences(sAppContext, new ArrayList<String>(geofenceIds));

        // Resets the last recognized activity to the placeholder text and its confidence to 0;
        // both completion callbacks do nothing.
        appDataStore.setLastRecognizedActivity(empty, ghEmptyStringResult -> {
            return Unit.INSTANCE;
        });
        appDataStore.setLastRecognizedActivityConfidence(0, ghEmptyIntegerResult -> {
            return Unit.INSTANCE;
        });

        isObservingActiveTasks = false;

        // The monitor is stopped once and then dropped, so a later check finds it null and skips
        // the stop.
        if (heartbeatMonitor != null) {
            heartbeatMonitor.stop(getApplicationContext());
            heartbeatMonitor = null;
        }

        unregisterFusedLocationProvider();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(locationSettingsReceiver);
        unregisterReceiver(ackedOOBReceiver);
        unregisterIdleReceiver(sAppContext);
        isIdleReceiverRegistered = false;

        if (driverProperties.isClockedIn()) {
            alertAnalyticsHelper.logDestroyingLocationService();
        }

        // Lets messages already due finish and drops the delayed reposts of the three runnables.
        handlerThread.quitSafely();

        super.onDestroy();
        // The wake lock is released only after all teardown is done.
        wakeLock.release();
    }

    @Override
    public void onRebind(Intent intent) {
        toString();
        super.onRebind(intent);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        toString();
        return super.onUnbind(intent);
    }

}
