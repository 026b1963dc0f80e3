/*
 * Sends courier account, availability, location and phone-verification requests through a shared
 * RequestController, and applies each successful response to the driver cache, driver repository,
 * data stores and analytics helpers. Clock-in and clock-out first mark the availability toggle as
 * in progress and dismiss the non-scheduled clock-in notification. Their result listeners then
 * update cached and persisted availability, region bounds and the future-order fetch job. Location
 * updates query the positions content provider through a CursorLoader for rows from the last 30
 * seconds, then post them with the last known location. The outcome of that post drives a retry
 * multiplier and a last-attempt timestamp in LocationHistoryManager. The Context is held weakly,
 * so steps that need it are skipped or given null once it has been collected.
 */
package com.garvotia.driver.driver.network;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.location.LocationManager;
import android.os.Build;
import android.os.PowerManager;

import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.garvotia.data.entities.Position;
import com.garvotia.data.provider.ProviderContract;
import com.garvotia.data.repos.accounts.IDriverRepository;
import com.garvotia.driver.analytics.AvailabilityAnalyticsHelper;
import com.garvotia.driver.analytics.HeartbeatAnalyticsHelper;
import com.garvotia.driver.analytics.LocationServicesAnalyticsHelper;
import com.garvotia.driver.analytics.NotificationsAnalyticsHelper;
import com.garvotia.driver.analytics.locationServices.LocationServicesAnalyticsEventFactory;
import com.garvotia.driver.driver.model.MessagingDevice;
import com.garvotia.driver.helpers.PermissionsHelper;
import com.garvotia.driver.jobscheduler.FutureOrderFetchJobService;
import com.garvotia.driver.location.LocationHistoryManager;
import com.garvotia.driver.maps.MapDataRequestController;
import com.garvotia.api.courier.models.request.Address;
import com.garvotia.driver.model.CourierInfo;
import com.garvotia.driver.model.CourierScore;
import com.garvotia.driver.model.DriverProperties;
import com.garvotia.driver.network.DriverPatchRequestCreator;
import com.garvotia.driver.network.PhoneNumberUpdateRequestCreator;
import com.garvotia.driver.network.RequestController;
import com.garvotia.driver.network.RequestQueueType;
import com.garvotia.driver.network.RequestVerificationCodeRequestCreator;
import com.garvotia.driver.network.VerifyCodeRequestCreator;
import com.garvotia.driver.notification.GHNotificationPoster;
import com.garvotia.driver.pay.PayRateRequestCreator;
import com.garvotia.driver.pay.PaymentRateDataStore;
import com.garvotia.driver.pay.model.v2.PaymentRate;
import com.garvotia.driver.preferences.AppDataStore;
import com.garvotia.driver.settings.network.UpdateAddressPostRequestCreator;
import com.garvotia.driver.tasks.network.AcceptTermsOfUseRequestCreator;
import com.garvotia.driver.toggle.feature.ExcludeStaleLocationUpdates;
import com.garvotia.driver.toggle.feature.PayRateInfoFeatureToggle;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.json.JSONObject;

/**
 * All collaborators are injected through the constructor; availabilityListener is the only
 * dependency set afterwards, through setAvailabilityListener, and it may stay null, which every
 * use checks.
 */
public class DriverRequestController {

    /**
     * Identifier handed to the CursorLoader together with the completion listener in
     * registerLocationPatchSuccessCursorLoader.
     */
    private static final int POSITION_EVENT_LOADER_ID = 27;

    public static final int PROP_22_ERROR_CODE = 444;

    /**
     * Held weakly so the controller does not keep the Context alive; every use calls get() and can
     * receive null.
     */
    private final WeakReference<Context> weakContext;

    private RequestController requestController;
    private MapDataRequestController mapDataRequestController;
    private DriverCache driverCache;
    private final GHNotificationPoster ghNotificationPoster;
    private LocationHistoryManager locationHistoryManager;
    private PaymentRateDataStore paymentRateDataStore;
    private AppDataStore appDataStore;
    private IDriverRepository driverRepo;
    private AvailabilityAnalyticsHelper availabilityAnalyticsHelper;
    private HeartbeatAnalyticsHelper heartbeatAnalyticsHelper;
    private LocationServicesAnalyticsHelper locationServicesAnalyticsHelper;
    private NotificationsAnalyticsHelper notificationsAnalyticsHelper;
    private LocationManager locationManager;
    private PowerManager powerManager;
    private PayRateInfoFeatureToggle payRateInfoFeatureToggle;
    /**
     * Fetched once from the cache at construction. acceptTermsOfUse seeds its patch payload from
     * it, and updateClockInStatusError reads its clocked-in flag for failure analytics.
     */
    private DriverProperties driverProperties;

    /**
     * Written just before each location post and read by handleLocationPatchSuccess, so a success
     * is logged with whatever validity the most recent load computed when the response arrives.
     */
    private LocationServicesAnalyticsEventFactory.LocationValidity locationValidity;
    private ExcludeStaleLocationUpdates excludeStaleLocationUpdates;

    private ContentObserver contentObserver;

    public DriverRequestController(Context context,
                                   RequestController requestController,
                                   MapDataRequestController mapDataRequestController,
                                   DriverCache driverCache,
                                   GHNotificationPoster ghNotificationPoster,
                                   LocationHistoryManager locationHistoryManager,
                                   PaymentRateDataStore paymentRateDataStore,
                                   PayRateInfoFeatureToggle payRateInfoFeatureToggle,
                                   AppDataStore appDataStore,
                                   AvailabilityAnalyticsHelper availabilityAnalyticsHelper,
                                   HeartbeatAnalyticsHelper heartbeatAnalyticsHelper,
                                   LocationServicesAnalyticsHelper locationServicesAnalyticsHelper,
                                   LocationManager locationManager,
                                   PowerManager powerManager,
                                   IDriverRepository driverRepo,
                                   ExcludeStaleLocationUpdates excludeStaleLocationUpdates,
                                   NotificationsAnalyticsHelper notificationsAnalyticsHelper) {
        this.weakContext = new WeakReference<>(context);
        this.requestController = requestController;
        this.mapDataRequestController = mapDataRequestController;
        this.driverCache = driverCache;
        this.ghNotificationPoster = ghNotificationPoster;
        this.locationHistoryManager = locationHistoryManager;
        this.paymentRateDataStore = paymentRateDataStore;
        this.payRateInfoFeatureToggle = payRateInfoFeatureToggle;
        this.appDataStore = appDataStore;
        this.availabilityAnalyticsHelper = availabilityAnalyticsHelper;
        this.heartbeatAnalyticsHelper = heartbeatAnalyticsHelper;
        this.locationServicesAnalyticsHelper = locationServicesAnalyticsHelper;
        this.locationManager = locationManager;
        this.powerManager = powerManager;
        this.driverRepo = driverRepo;
        this.excludeStaleLocationUpdates = excludeStaleLocationUpdates;
        this.notificationsAnalyticsHelper = notificationsAnalyticsHelper;

        driverProperties = driverCache.getDriverProperties();
    }

    /**
     * The payload starts from the cached driver properties and is stamped with the current UTC
     * time and the new version. The cache is updated from this same payload only after the server
     * accepts it, so a failed request leaves the cached terms unchanged.
     */
    public void acceptTermsOfUse(String newTermsOfUseVersion, final Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        DriverPatchRequestCreator.DriverPatchPayload driverPatchPayload = new DriverPatchRequestCreator.DriverPatchPayload(driverProperties);
        driverPatchPayload.setTermsOfUseDate(DateTime.now(DateTimeZone.UTC).toString());
        driverPatchPayload.setTermsOfUseVersion(newTermsOfUseVersion);

        AcceptTermsOfUseRequestCreator requestCreator = new AcceptTermsOfUseRequestCreator(driverPatchPayload);
        requestController.addRequest(requestCreator,
                getTOUResponseListener(driverPatchPayload, listener),
                errorListener, RequestQueueType.SINGLE_THREADED_QUEUE);
    }

    /**
     * The toggle-in-progress flag is set before the request is queued, and the error path clears
     * it again through updateClockInStatusError. nonScheduledClockIn only affects which success or
     * failure analytics event is logged.
     */
    public void clockIn(final boolean nonScheduledClockIn, Response.ErrorListener errorListener) {
        DriverClockInRequestCreator driverClockInRequestCreator = new DriverClockInRequestCreator();
        driverCache.updateAvailabilityToggleInProgress(true);
        ghNotificationPoster.removeNonScheduledClockInNotification();
        requestController.addRequest(driverClockInRequestCreator,
                getClockInSuccessListener(nonScheduledClockIn, errorListener),
                getClockInErrorListener(errorListener, nonScheduledClockIn),
                RequestQueueType.SINGLE_THREADED_QUEUE);
    }

    /**
     * Same sequence as clockIn. A successful response goes through handleClockOutSuccess, and a
     * failure clears the in-progress flag.
     */
    public void clockOut(Response.ErrorListener errorListener) {
        DriverClockOutRequestCreator driverClockOutRequestCreator = new DriverClockOutRequestCreator();
        driverCache.updateAvailabilityToggleInProgress(true);
        ghNotificationPoster.removeNonScheduledClockInNotification();
        requestController.addRequest(driverClockOutRequestCreator,
                getClockOutSuccessListener(),
                getClockOutErrorListener(errorListener),
                RequestQueueType.SINGLE_THREADED_QUEUE);
    }

    /**
     * On success the courier score is only cached; the caller is told about failures but not about
     * success.
     */
    public void fetchProgramLevelDetails(Response.ErrorListener errorListener) {
        CourierScoreFetchRequest request = new CourierScoreFetchRequest();

        requestController.addRequest(request,
                this::handleCourierScoreSuccess,
                errorListener,
                RequestQueueType.SINGLE_THREADED_QUEUE
        );
    }

    /**
     * Queued on CLOCK_OUT_QUEUE rather than the single-threaded queue used by the other account
     * calls. The caller's listener runs before the shared clock-out handling, which is the reverse
     * of logOut's order.
     */
    public void clockOutFromIntentService(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        Response.Listener<JSONObject> clockOutListener = json -> {
            listener.onResponse(json);
            handleClockOutSuccess(json);
        };
        DriverClockOutRequestCreator driverClockOutRequestCreator = new DriverClockOutRequestCreator();
        driverCache.updateAvailabilityToggleInProgress(true);
        ghNotificationPoster.removeNonScheduledClockInNotification();
        requestController.addRequest(driverClockOutRequestCreator,
                clockOutListener,
                getClockOutErrorListener(errorListener),
                RequestQueueType.CLOCK_OUT_QUEUE);
    }

    public void fetchComsMessagingDevice(Response.Listener<MessagingDevice> messagingDeviceListener,
                                         Response.ErrorListener errorListener) {
        ComsMessagingDeviceRequestCreator comsMessagingDeviceRequestCreator = new ComsMessagingDeviceRequestCreator();
        requestController.addRequest(comsMessagingDeviceRequestCreator, messagingDeviceListener::onResponse, errorListener,
                RequestQueueType.SINGLE_THREADED_QUEUE);
    }

    /**
     * Sends the same clock-out request as clockOut but neither sets the toggle-in-progress flag
     * nor removes the notification. On success, handleLogOutSuccess applies the clock-out state
     * before the caller's listener runs.
     */
    public void logOut(final Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        DriverClockOutRequestCreator driverClockOutRequestCreator = new DriverClockOutRequestCreator();
        requestController.addRequest(driverClockOutRequestCreator,
                json -> handleLogOutSuccess(listener, json),
                getClockOutErrorListener(errorListener), RequestQueueType.SINGLE_THREADED_QUEUE);
    }

    public void requestPayRate(Response.Listener<PaymentRate> listener, Response.ErrorListener errorListener) {
        PayRateRequestCreator requestCreator = new PayRateRequestCreator();
        requestController.addRequest(requestCreator, listener, errorListener,
                RequestQueueType.SINGLE_THREADED_QUEUE);
    }

    /**
     * Pairs the phone number with the device identifier from RequestController.getUDID();
     * verifyCode sends that same identifier along with the code and token.
     */
    public void requestVerificationCode(String phone, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        RequestVerificationCodeRequestCreator requestCreator = new RequestVerificationCodeRequestCreator(
                RequestController.getUDID(), phone);
        requestController.addRequest(requestCreator, listener, errorListener,
                RequestQueueType.SINGLE_THREADED_QUEUE);
    }

    public void setAvailabilityListener(AvailabilityListener availabilityListener) {
        this.availabilityListener = availabilityListener;
    }

    /**
     * The cached address is updated from the five fields only after the server accepts the post,
     * and the caller's listener runs last.
     */
    public void updateAddress(Address address, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        UpdateAddressPostRequestCreator requestCreator = new UpdateAddressPostRequestCreator(address);
        requestController.addRequest(requestCreator,
                json -> { // onSuccess
                    driverCache.updateDriverAddress(address.getLine1(), address.getLine2(), address.getCity(),
                            address.getState(), address.getZip());
                    // Sets the stored last courier update time to 0. The static callback only
                    // satisfies the Kotlin function type by returning Unit.
                    appDataStore.setLastCourierUpdateTime(0L, DriverRequestController::unitForAddressUpdateCallback);
                    listener.onResponse(json);
                }, errorListener, RequestQueueType.SINGLE_THREADED_QUEUE);
    }

    /**
     * Nothing is posted directly. A CursorLoader query is started, and its completion callback
     * decides whether to post and what to send. If the Context has been collected, neither
     * listener is ever called.
     */
    public void updateLocation(final Response.Listener<JSONObject> listener, final Response.ErrorListener errorListener) {
        registerLocationPatchSuccessCursorLoader(listener, errorListener);
    }

    /**
     * The new number is written to the cache only after a successful response.
     */
    public void updatePhoneNumber(final String phoneNumber, final Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        PhoneNumberUpdateRequestCreator requestCreator = new PhoneNumberUpdateRequestCreator(phoneNumber);
        requestController.addRequest(requestCreator,
                json -> { // onSuccess
                    driverCache.setPhoneNumber(phoneNumber);
                    listener.onResponse(json);
                }, errorListener, RequestQueueType.SINGLE_THREADED_QUEUE);
    }

    /**
     * Only true triggers a refresh. handleClockOutSuccess passes false, which leaves the region
     * bounds as they were.
     */
    public void updateRegionBounds(boolean available) {
        if (available) {
            mapDataRequestController.updateRegionBounds();
        }
    }

    public void verifyCode(final String phone, final String code, String authenticationToken, final Response.Listener<JSONObject> listener, final Response.ErrorListener errorListener) {
        VerifyCodeRequestCreator verifyCodeRequestCreator = new VerifyCodeRequestCreator(
                RequestController.getUDID(), phone, code, authenticationToken);
        requestController.addRequest(verifyCodeRequestCreator, listener, errorListener,
                RequestQueueType.SINGLE_THREADED_QUEUE);
    }

    /**
     * On Android P and later, this returns the PowerManager location power-save mode constant as
     * is. On earlier versions it maps the boolean isPowerSaveMode onto the two BATTERY_SAVER
     * constants, so the int's meaning depends on the OS level.
     */
    private int batterySaverOn() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return powerManager.getLocationPowerSaveMode();
        } else {
            return powerManager.isPowerSaveMode() ? LocationServicesAnalyticsEventFactory.LocationValidity.BATTERY_SAVER_ON : LocationServicesAnalyticsEventFactory.LocationValidity.BATTERY_SAVER_OFF;
        }
    }

    /**
     * Clears the in-progress flag, forwards the error and logs a clock-in failure tagged with
     * whether the clock-in was non-scheduled.
     */
    private Response.ErrorListener getClockInErrorListener(final Response.ErrorListener errorListener, boolean nonScheduledClockIn) {
        return error -> {
            updateClockInStatusError(error, errorListener);
            notificationsAnalyticsHelper.logKinesisClockInFail(nonScheduledClockIn);
        };
    }

    /**
     * A response carrying a next clock-in time only stores that timestamp; the driver is not
     * marked available, and no listener, analytics or job update runs. Otherwise availability is
     * applied in order: listener, cache, repository, analytics, region bounds, pay rate, success
     * event, then the future-order job.
     */
    private Response.Listener<CourierInfo> getClockInSuccessListener(boolean nonScheduledClockIn, Response.ErrorListener errorListener) {
        return json -> {
            if (json.hasNextClockInTime()) {
                long nextClockInTimestamp = json.getNextClockInTime().getMillis();
                driverRepo.updateNextClockInTimestamp(weakContext.get(), nextClockInTimestamp);
            } else {
                if (availabilityListener != null) {
                    availabilityListener.onAvailabilityChange(true);
                }
                driverCache.driverClockedIn();
                persistDriverAvailability(true);
                availabilityAnalyticsHelper.logAvailabilityUpdate(true);
                updateRegionBounds(true);
                // The pay rate from the clock-in response is passed to
                // payRateInfoFeatureToggle.apply as a lambda rather than stored directly.
                payRateInfoFeatureToggle.apply(unused -> setPaymentRateFromClockIn(json));
                notificationsAnalyticsHelper.logKinesisClockInSuccess(nonScheduledClockIn);

                // Clock-in schedules the job with true; handleClockOutSuccess calls the same
                // method with false. The Context passed may be null if it has been collected.
                FutureOrderFetchJobService.Companion.scheduleFutureOrderFetchJob(weakContext.get(), true);
            }
        };
    }
    /**
     * Shares updateClockInStatusError with clock-in, so both clear the in-progress flag and report
     * the failure. The failure event is always tagged non-scheduled false.
     */
    private Response.ErrorListener getClockOutErrorListener(Response.ErrorListener errorListener) {
        return error -> {
            updateClockInStatusError(error, errorListener);
            notificationsAnalyticsHelper.logKinesisClockInFail(false);
        };
    }

    private Response.Listener<JSONObject> getClockOutSuccessListener() {
        return json -> {
            handleClockOutSuccess(json);
        };
    }

    /**
     * Runs the failure bookkeeping before the caller's error listener sees the error.
     */
    private Response.ErrorListener getLocationPatchErrorListener(Response.ErrorListener errorListener) {
        return volleyError -> handleLocationPatchError(errorListener, volleyError);
    }

    /**
     * Success bookkeeping (retry reset, timestamp, analytics) runs before the caller's listener.
     */
    private Response.Listener<JSONObject> getLocationPatchListener(final Response.Listener<JSONObject> onSuccess) {
        return json -> {
            handleLocationPatchSuccess();
            onSuccess.onResponse(json);
        };
    }

    private Response.Listener<JSONObject> getTOUResponseListener(final DriverPatchRequestCreator.DriverPatchPayload driverPatchPayload,
                                                                 final Response.Listener<JSONObject> listener) {
        return json -> {
            driverCache.updateDriver(driverPatchPayload);
            listener.onResponse(json);
        };
    }

    /**
     * Captures the position's timestamp together with the current provider state, battery-saver
     * mode and permission level at the moment of posting.
     */
    private LocationServicesAnalyticsEventFactory.LocationValidity getValidityForLocation(Position position) {
        return new LocationServicesAnalyticsEventFactory.LocationValidity(
                position.getTimestamp(),
                locationsEnabled(),
                batterySaverOn(),
                locationPermissionsGranted()
        );
    }

    /**
     * Returns Unit so a static method reference can serve as the Kotlin callback for
     * setLastCourierUpdateTime.
     */
    private static Unit unitForAddressUpdateCallback(Unit unit) {
        return Unit.INSTANCE;
    }

    /**
     * Same Unit-returning callback shape, used by setPaymentRateFromClockIn.
     */
    private static Unit unitForClockInCallback(Unit unit) {
        return Unit.INSTANCE;
    }

    /**
     * Mirrors the clock-in success path with false throughout. The response body is not read.
     */
    private void handleClockOutSuccess(JSONObject json) {
        if (availabilityListener != null) {
            availabilityListener.onAvailabilityChange(false);
        }
        driverCache.driverClockedOut();
        persistDriverAvailability(false);
        availabilityAnalyticsHelper.logAvailabilityUpdate(false);
        updateRegionBounds(false);
        notificationsAnalyticsHelper.logKinesisClockInSuccess(false);

        FutureOrderFetchJobService.Companion.scheduleFutureOrderFetchJob(weakContext.get(), false);
    }

    /**
     * handleLocationPatchFailure runs first, so the retry state and timestamp are updated before
     * the caller reacts.
     */
    private void handleLocationPatchError(Response.ErrorListener userDefinedErrorListener, VolleyError volleyError) {
        handleLocationPatchFailure(volleyError);
        userDefinedErrorListener.onErrorResponse(volleyError);
    }

    private void handleCourierScoreSuccess(CourierScore courierScore) {
        driverCache.cacheCourierScore(courierScore);
    }

    /**
     * Classifies the failure for analytics, then adjusts the retry multiplier. For example, a 503
     * logs logLocationPatchFail(503) and increments the multiplier. A 401 logs the logout event
     * and also increments it, since it falls within 400–599. A timeout with no network response
     * logs a timeout and resets the multiplier.
     */
    private void handleLocationPatchFailure(VolleyError volleyError) {
        if (volleyError.networkResponse == null) {
            // network call timed out
            locationServicesAnalyticsHelper.logLocationPatchTimeout();
        } else {
            if (volleyError.networkResponse.statusCode == 401) {
                locationServicesAnalyticsHelper.logLocationPatchFailLogout();
            } else if (volleyError.networkResponse.statusCode == 403) {
                locationServicesAnalyticsHelper.logLocationPatchFailForbidden();
            } else {
                locationServicesAnalyticsHelper.logLocationPatchFail(volleyError.networkResponse.statusCode);
            }
        }

        // Only responses with status 400–599 grow the multiplier. No response, or any other
        // status, resets it.
        if (serverErrorHasOccurred(volleyError)) {
            locationHistoryManager.incrementRetryIntervalMultiplier();
        } else {
            locationHistoryManager.resetRetryIntervalMultiplier();
        }

        // Every failure stamps the attempt time, whatever its classification.
        locationHistoryManager.setLocationUpdateLastAttemptedTimestamp(weakContext.get(), DateTime.now(DateTimeZone.UTC));
    }

    /**
     * The locationValidity logged here is the value stored by the most recent load before this
     * response arrived.
     */
    private void handleLocationPatchSuccess() {
        locationHistoryManager.resetRetryIntervalMultiplier();
        locationHistoryManager.setLocationUpdateLastAttemptedTimestamp(weakContext.get(), DateTime.now(DateTimeZone.UTC));
        locationServicesAnalyticsHelper.logLocationPatchSuccess(locationValidity);
    }

    private void handleLogOutSuccess(Response.Listener<JSONObject> listener, JSONObject json) {
        getClockOutSuccessListener().onResponse(json);
        listener.onResponse(json);
    }

    private void handleNullLocation(final Response.ErrorListener errorListener) {
        FirebaseCrashlytics.getInstance().log("Warning: Location data is null. Should only happen for new drivers...and shouldn't happen often.");

        // Record the last attempt 20 seconds in the past
        locationHistoryManager.setLocationUpdateLastAttemptedTimestamp(weakContext.get(), DateTime.now(DateTimeZone.UTC).minusSeconds(20));
        // The error passed on has no networkResponse. handleLocationPatchFailure is not called on
        // this path, so the retry multiplier is left untouched.
        errorListener.onErrorResponse(new VolleyError("Location Alarm Manager: no location data"));
    }

    /**
     * Checked from strongest to weakest: a hasLocationPermission match returns AlwaysAllowLocation
     * before the foreground-only check is tried, and Denied is the fallback when the Context
     * grants neither.
     */
    private LocationServicesAnalyticsEventFactory.LocationPermission locationPermissionsGranted() {
        if (PermissionsHelper.hasLocationPermission(weakContext.get())) {
            return LocationServicesAnalyticsEventFactory.LocationPermission.AlwaysAllowLocation;
        } else if (PermissionsHelper.hasForegroundLocationPermission(weakContext.get())) {
            return LocationServicesAnalyticsEventFactory.LocationPermission.WhileAppIsInUse;
        } else {
            return LocationServicesAnalyticsEventFactory.LocationPermission.Denied;
        }
    }

    /**
     * Each provider is queried separately, so an exception from one leaves only that provider
     * counted as disabled. The result is true if either the GPS or the network provider is
     * enabled.
     */
    private boolean locationsEnabled() {
        boolean gps_enabled = false;
        boolean network_enabled = false;

        try {
            gps_enabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch(Exception ex) {}

        try {
            network_enabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch(Exception ex) {}

        return gps_enabled || network_enabled;
    }

    /**
     * The single last location and the list are sent together on MULTI_THREADED_QUEUE, the only
     * request here not using the single-threaded or clock-out queue.
     */
    private void patchLocation(List<Position> locations, Position lastLocation, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        if (lastLocation == null) {
            handleNullLocation(errorListener);

        } else {
            CourierLocationPostRequestCreator courierLocationPostRequestCreator = new CourierLocationPostRequestCreator(lastLocation, locations);
            requestController.addRequest(courierLocationPostRequestCreator,
                    getLocationPatchListener(listener),
                    getLocationPatchErrorListener(errorListener),
                    RequestQueueType.MULTI_THREADED_QUEUE);
        }
    }

    /**
     * Returns without persisting when the Context has been collected, so the repository never
     * receives null here.
     */
    private void persistDriverAvailability(boolean clockedIn) {
        Context context = weakContext.get();

        if (context == null) {
            return;
        }

        driverRepo.setAvailability(context, clockedIn);
    }

    private void registerLocationPatchSuccessCursorLoader(final Response.Listener<JSONObject> listener,
                                                          final Response.ErrorListener errorListener) {
        Context context = weakContext.get();
        if (context != null) {
            // Positions recorded within the last 30 seconds
            final String appBackgroundTickStr = String.valueOf(DateTime.now().minusSeconds(30).getMillis());
            final CursorLoader cursorLoader = new CursorLoader(context, ProviderContract.Positions.INSTANCE.getCONTENT_URI(), null, "timestamp > ?",
                    new String[]{appBackgroundTickStr}, null);
            // The listener unregisters itself after handling one result, so each updateLocation
            // call processes a single load.
            cursorLoader.registerListener(POSITION_EVENT_LOADER_ID, new Loader.OnLoadCompleteListener<Cursor>() {
                @Override
                public void onLoadComplete(Loader<Cursor> loader, Cursor data) {
                    List<Position> positions = new ArrayList<>();
                    // A null cursor skips the loop and leaves positions empty; otherwise every
                    // returned row is converted in query order.
                    while (data != null && data.moveToNext()) {
                        Position position = Position.Companion.fromCursor(data);
                        long timestamp = position.getTimestamp();
                        positions.add(position);
                    }
                    positions.size();
                    positions.toString();
                    // Taken from LocationHistoryManager, independent of the query result, and used
                    // both as a fallback entry and as the position posted alongside the list.
                    Position lastLocation = locationHistoryManager.getLastLocation();

                    // An empty result is logged as either a null cursor or a zero-row cursor, and
                    // the last location is used instead if one exists. When the stale-exclusion
                    // feature is on, the loader is torn down with no post and no listener call.
                    if (positions.isEmpty()) {
                        if (data == null) {
                            heartbeatAnalyticsHelper.logNullCursorFromPostionQuery();
                        } else if (data.getCount() == 0) {
                            heartbeatAnalyticsHelper.logEmptyPositionQuery();
                        }
                        if (lastLocation != null) {
                            positions.add(lastLocation);
                        }
                        if (excludeStaleLocationUpdates.featureIsOn()) {
                            unregisterLoader();
                            return;
                        }
                    }

                    // For example, three fresh rows and a known last location post all three plus
                    // that location. With no rows and the feature off, a one-entry list holding
                    // the last location is posted. With no last location, the error path runs
                    // instead.
                    if (lastLocation != null) {
                        locationValidity = getValidityForLocation(lastLocation);
                        patchLocation(positions, lastLocation, listener, errorListener);
                    } else {
                        handleNullLocation(errorListener);
                    }
                    unregisterLoader();
                }

                // reset closes the cursor the loader delivered, so this runs only after the rows
                // have been read into Position objects.
                private void unregisterLoader() {
                    cursorLoader.unregisterListener(this);
                    cursorLoader.stopLoading();
                    cursorLoader.reset();
                }
            });
            // The query runs asynchronously, and its result arrives in onLoadComplete above.
            cursorLoader.startLoading();
        }
    }

    /**
     * Bounds are exclusive: 399 returns false, while 400 and 599 return true. No network response
     * counts as no server error.
     */
    private boolean serverErrorHasOccurred(VolleyError volleyError) {
        if (volleyError.networkResponse == null) {
            return false;
        } else {
            return (volleyError.networkResponse.statusCode > 399 && volleyError.networkResponse.statusCode < 600);
        }
    }

    /**
     * The rate comes from the clock-in CourierInfo and is stored with a Unit-returning callback.
     */
    private void setPaymentRateFromClockIn(CourierInfo courierInfo) {
        paymentRateDataStore.setPaymentRateFromClockIn(courierInfo.getPaymentRate(), DriverRequestController::unitForClockInCallback);
    }

    /**
     * Clears the in-progress flag before anything else. The caller's error listener is optional
     * here, and the failure analytics use the clocked-in flag from the properties cached at
     * construction.
     */
    private void updateClockInStatusError(final VolleyError error, Response.ErrorListener errorListener) {
        driverCache.updateAvailabilityToggleInProgress(false);
        if (errorListener != null) {
            errorListener.onErrorResponse(error);
        }
        availabilityAnalyticsHelper.logAvailabilityUpdateFailure(driverProperties.isClockedIn());
    }

    /**
     * Null until setAvailabilityListener is called; every use checks for null first.
     */
    private AvailabilityListener availabilityListener;

    /**
     * Told true after a successful clock-in that carries no next clock-in time, and false after
     * any successful clock-out or logout.
     */
    public interface AvailabilityListener {

        void onAvailabilityChange(boolean available);
    }

}
