package com.alvotia.internal;

import android.location.Location;

import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

/**
 * Keeps a last known location in the shared store and answers fetches from it or from fresh
 * provider requests; lifecycle work runs through ControllerExecutor.
 */
public final class LocationTracker implements SessionController, SdkController {
    public static final String TAG = (String) StringResources.locationTag.getValue();
    public static final long DEFAULT_SHORT_TIMEOUT_MS;
    public static final long DEFAULT_LONG_TIMEOUT_MS;
    public static final long DEFAULT_MAX_AGE_MS;
    public static final float MAX_ACCURACY_METERS;
    public static final String gpsEnabledKey;
    public static final String networkEnabledKey;
    public static final String trackingEnabledKey;
    public static final String distanceCheckKey;
    public static final String gpsTimeoutKey;
    public static final String networkTimeoutKey;
    public static final String freshnessCheckKey;
    public static final String maxAgeKey;
    /**
     * Number of provider requests in flight for the current fetch; reset to 0 at the start of each
     * fetch.
     */
    public int pendingRequests;
    /**
     * Callback of the fetch waiting on provider answers; cleared when no provider could be asked.
     */
    public Function1 resultCallback;
    public final JsonStringLists settingsManager;
    public final Probe6 contextProbe;
    public final EventBus2 executionEngine;
    public final ErrorReporter2 throwableLogger;
    public final FusedLocationSource fusedLocationSource;
    public final EmptyMarker4 locationUtils;
    public final LocationProvider2 locationManager;
    public final ClockTime timeProvider;
    public final FeatureFlags3 featureFlagProvider;
    public final DebugFlags appLifecycleAdapter;
    public ControllerState state;
    public boolean enabled;
    public final BooleanCallback2 appStateListener;
    public final ListenerAdapter locationListener;
    public final RequestCompletionHandler requestHandler;

    static {
        TimeUnit seconds = TimeUnit.SECONDS;
        // Defaults used when settings omit the keys: 10000 ms short timeout, 180000 ms long
        // timeout, 10000 ms maximum age.
        DEFAULT_SHORT_TIMEOUT_MS = seconds.toMillis(10L);
        DEFAULT_LONG_TIMEOUT_MS = TimeUnit.MINUTES.toMillis(3L);
        DEFAULT_MAX_AGE_MS = seconds.toMillis(10L);
        MAX_ACCURACY_METERS = 200.0f;
        gpsEnabledKey = (String) StringResources.gpsEnabledKey.getValue();
        networkEnabledKey = (String) StringResources.networkEnabledKey.getValue();
        trackingEnabledKey = (String) StringResources.trackingEnabledKey.getValue();
        distanceCheckKey = (String) StringResources.distanceCheckKey.getValue();
        gpsTimeoutKey = (String) StringResources.gpsTimeoutKey.getValue();
        networkTimeoutKey = (String) StringResources.networkTimeoutKey.getValue();
        freshnessCheckKey = (String) StringResources.freshnessCheckKey.getValue();
        maxAgeKey = (String) StringResources.maxAgeKey.getValue();
    }

    @Override
    public final boolean isAvailable() {
        // Available only when the flag for TAG is on and the lifecycle adapter reports active.
        return featureFlagProvider.isEnabled(TAG) && appLifecycleAdapter.isActive();
    }

    @Override
    public final void onSettingsChanged(JsonStringLists customFilters) {
        StateSync.requestRefresh(this);
    }

    @Override
    public final void start() {
        state = RunningState.INSTANCE;
        // State is set before the start work is queued, so getState reports running even before
        // onStart has run.
        ControllerExecutor.execute(this, () -> onStart(this));
    }

    @Override
    public final ControllerState getState() {
        return state;
    }

    /**
     * The app state listener is added even when disabled, so later state changes are still
     * evaluated; registration errors are reported, not thrown.
     */
    public static final void onStart(LocationTracker tracker) {
        DebugFlags debugFlags = tracker.appLifecycleAdapter;
        BooleanCallback2 listener = tracker.appStateListener;
        debugFlags.listeners.add(listener);
        if (tracker.enabled) {
            tracker.updateLastKnownLocation();
            try {
                tracker.locationManager.registerListener(tracker.locationListener);
                return;
            } catch (Throwable exp) {
                tracker.throwableLogger.report(exp, false);
                return;
            }
        }
    }

    @Override
    public final Probe6 getContextProbe() {
        return contextProbe;
    }

    /**
     * Unregisters without checking enabled, unlike onStop.
     */
    public static final void onPause(LocationTracker tracker) {
        try {
            tracker.locationManager.unregisterListener(tracker.locationListener);
            return;
        } catch (Throwable exp) {
            tracker.throwableLogger.report(exp, false);
            return;
        }
    }

    @Override
    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Order: unregister, drop the app state listener, mark stopped, then notify; onStopped runs
     * even if unregistering threw.
     */
    public static final void onStop(LocationTracker tracker, Function0 onStopped) {
        if (tracker.enabled) {
            try {
                tracker.locationManager.unregisterListener(tracker.locationListener);
            } catch (Throwable exp) {
                tracker.throwableLogger.report(exp, false);
            }
        }
        DebugFlags debugFlags = tracker.appLifecycleAdapter;
        BooleanCallback2 listener = tracker.appStateListener;
        debugFlags.listeners.remove(listener);
        tracker.state = StoppedState.INSTANCE;
        onStopped.invoke();
    }

    /**
     * Refreshes the stored location before registering again; enabled is not checked here.
     */
    public static final void onResume(LocationTracker tracker) {
        tracker.updateLastKnownLocation();
        try {
            tracker.locationManager.registerListener(tracker.locationListener);
            return;
        } catch (Throwable exp) {
            tracker.throwableLogger.report(exp, false);
            return;
        }
    }

    public static final void onAppStateChanged(LocationTracker tracker, boolean isActive) {
        ControllerExecutor.execute(tracker, () -> evaluateState(tracker));
    }

    public static final void evaluateState(LocationTracker tracker) {
        StateSync.evaluate(tracker);
    }

    /**
     * If the executor does not take the work, the callback gets a CollectionFailureException right
     * away instead.
     */
    public final void fetch(ExecutionHelper callback) {
        // Adapts the boxed result handed to the request callback to the helper's unboxed form
        if (!ControllerExecutor.execute(this, () -> requestLocation(this, result -> {
            callback.onResult(((Result) result).unbox_impl());
            return Unit.INSTANCE;
        }))) {
            Result.Companion companion = Result.Companion;
            callback.onResult(ResultKt.createFailure(new CollectionFailureException(TAG)));
            Unit unit = Unit.INSTANCE;
        }
    }

    /**
     * Answers from the stored location when it passes the filters; otherwise starts provider
     * requests whose answers arrive through requestHandler.
     */
    public static final void requestLocation(LocationTracker tracker, Function1 callback) {
        ProbeConfig request = tracker.buildFilters(false, false);
        if (getLastLocation() != null && LocationFilters.matches(getLastLocation(), request)) {
            Result.Companion companion = Result.Companion;
            callback.invoke(Result.box_impl(getLastLocation()));
            return;
        }
        tracker.resultCallback = callback;
        // Reset before any request so only requests of this fetch are counted.
        tracker.pendingRequests = 0;
        boolean requested;
        try {
            requested = tracker.fusedLocationSource.requestLocation(tracker.requestHandler);
        } catch (Throwable exp) {
            tracker.throwableLogger.report(exp, false);
            requested = false;
        }
        if (requested) {
            tracker.pendingRequests++;
        } else {
            // Fallback when the fused source was not asked: GPS defaults to off and network to on
            // unless settings say otherwise.
            boolean gpsEnabled = ((JSONObject) tracker.settingsManager.config.get()).optBoolean(gpsEnabledKey, false);
            boolean networkEnabled = ((JSONObject) tracker.settingsManager.config.get()).optBoolean(networkEnabledKey, true);
            boolean gpsRequested = gpsEnabled ? tracker.requestUpdates("gps") : false;
            boolean networkRequested = networkEnabled ? tracker.requestUpdates("network") : false;
            // With no provider asked no answer will come, so fail now and clear the pending state.
            if (!gpsRequested && !networkRequested) {
                Result.Companion companion = Result.Companion;
                callback.invoke(Result.box_impl(ResultKt.createFailure(new ProviderUnavailableException(TAG))));
                tracker.resultCallback = null;
                tracker.pendingRequests = 0;
            }
        }
    }

    @Override
    public final void stop(Callback2 callback) {
        ControllerExecutor.execute(this, () -> onStop(this, () -> {
            callback.onComplete();
            return Unit.INSTANCE;
        }));
    }

    /**
     * Counts a request only when the provider accepted it; an exception is reported and treated as
     * not requested.
     */
    public final boolean requestUpdates(String provider) {
        try {
            boolean requested = this.locationManager.requestUpdates(provider, this.requestHandler);
            if (requested) {
                pendingRequests++;
                return requested;
            }
            return requested;
        } catch (Throwable exception) {
            this.throwableLogger.report(exception, false);
            return false;
        }
    }

    /**
     * getBestAccuracy picks the long network timeout (default 3 min) over the short GPS one
     * (default 10 s); with tracking enabled an accuracy filter is added as a third filter.
     */
    public final ProbeConfig buildFilters(boolean getBestAccuracy, boolean fromRetry) {
        boolean gotTrackingTimeout = ((JSONObject) this.settingsManager.config.get()).optBoolean(trackingEnabledKey, false);
        if (gotTrackingTimeout) {
            long requestTimeout = getBestAccuracy ? ((JSONObject) this.settingsManager.config.get()).optLong(networkTimeoutKey, DEFAULT_LONG_TIMEOUT_MS) : ((JSONObject) this.settingsManager.config.get()).optLong(gpsTimeoutKey, DEFAULT_SHORT_TIMEOUT_MS);
            RecentEventFilter fusedLocationFilter = new RecentEventFilter(this, requestTimeout);
            ChangedStateFilter networkLocationFilter = new ChangedStateFilter(this, fromRetry);
            LocationAccuracyFilter locationServicesFilter = new LocationAccuracyFilter(this);
            return new ProbeConfig(fusedLocationFilter, networkLocationFilter, locationServicesFilter);
        } else {
            long requestTimeout2 = getBestAccuracy ? ((JSONObject) this.settingsManager.config.get()).optLong(networkTimeoutKey, DEFAULT_LONG_TIMEOUT_MS) : ((JSONObject) this.settingsManager.config.get()).optLong(gpsTimeoutKey, DEFAULT_SHORT_TIMEOUT_MS);
            RecentEventFilter fusedLocationFilter2 = new RecentEventFilter(this, requestTimeout2);
            ChangedStateFilter networkLocationFilter2 = new ChangedStateFilter(this, fromRetry);
            return new ProbeConfig(fusedLocationFilter2, networkLocationFilter2);
        }
    }

    /**
     * Returns (changed, reason). A provider switch at least maxAge apart gives (true,
     * SettingSignal); otherwise with the distance check on the reason is DistanceSignal; with it
     * off the result is (false, null).
     */
    public final Pair evaluateChange(SignalSnapshot currentLocation, SignalSnapshot locationCopy) {
        boolean changed = true;
        boolean freshCheck = ((JSONObject) this.settingsManager.config.get()).optBoolean(freshnessCheckKey, true);
        long maxAge = ((JSONObject) this.settingsManager.config.get()).optLong(maxAgeKey, DEFAULT_MAX_AGE_MS);
        // With no previous snapshot the difference is the whole current timestamp, but
        // stateChanged is then false, so the first branch cannot fire.
        long timeDiff = currentLocation.timestamp - (locationCopy != null ? locationCopy.timestamp : 0L);
        boolean stateChanged = locationCopy != null && currentLocation.provider != locationCopy.provider;
        if (freshCheck && stateChanged && timeDiff >= maxAge) {
            return new Pair<>(Boolean.TRUE, SettingSignal.INSTANCE);
        }
        boolean distanceCheck = ((JSONObject) this.settingsManager.config.get()).optBoolean(distanceCheckKey, true);
        LocationHolder holder = null;
        if (distanceCheck) {
            if (locationCopy != null) {
                holder = new LocationHolder(locationCopy);
            }
            if (holder != null) {
                SignalSnapshot previous = holder.location;
                // A different provider counts as changed whatever the distance. Same provider: 80
                // m apart gives not changed, 150 m gives changed.
                if (previous.provider == currentLocation.provider) {
                    float[] results = new float[3];
                    Location.distanceBetween(currentLocation.latitude, currentLocation.longitude, previous.latitude, previous.longitude, results);
                    if (!(results[0] > 100.0F)) {
                        changed = false;
                    }
                }
            }
            return new Pair<>(changed, DistanceSignal.INSTANCE);
        }
        return new Pair<>(Boolean.FALSE, null);
    }

    public LocationTracker(JsonStringLists settingsManager, Probe6 contextProbe, EventBus2 executionEngine, ErrorReporter2 throwableLogger, FusedLocationSource fusedLocationSource, EmptyMarker4 locationUtils, LocationProvider2 locationManager, ClockTime timeProvider, EmptyHolder5 providerChecker, FeatureFlags3 featureFlagProvider, DebugFlags appLifecycleAdapter) {
        this.settingsManager = settingsManager;
        this.contextProbe = contextProbe;
        this.executionEngine = executionEngine;
        this.throwableLogger = throwableLogger;
        this.fusedLocationSource = fusedLocationSource;
        this.locationUtils = locationUtils;
        this.locationManager = locationManager;
        this.timeProvider = timeProvider;
        this.featureFlagProvider = featureFlagProvider;
        this.appLifecycleAdapter = appLifecycleAdapter;
        this.state = InitialState.INSTANCE;
        // Computed once here; later flag changes take effect only through setEnabled.
        this.enabled = isAvailable();
        // Created once so the same instance that onStart adds can be removed in onStop.
        this.appStateListener = isActive -> onAppStateChanged(this, isActive);
        this.locationListener = new ListenerAdapter(this);
        this.requestHandler = new RequestCompletionHandler(this);
    }

    /**
     * Read from the shared store under TAG; null when nothing has been stored.
     */
    public static SignalSnapshot getLastLocation() {
        FileBackedKeyValueStore store = StoreProvider.store;
        return (SignalSnapshot) store.get(JsonRecordParser.INSTANCE, TAG);
    }

    @Override
    public final boolean isEnabled() {
        return enabled;
    }

    @Override
    public final void onDestroy() {
        // Only swaps state; listeners stay registered unless stop ran first.
        state = NoOpHolder.INSTANCE;
    }

    @Override
    public final void resume() {
        ControllerExecutor.execute(this, () -> onResume(this));
    }

    @Override
    public final void refreshState() {
        StateSync.evaluate(this);
    }

    /**
     * Stores the valid location with the smaller accuracy value, a tie going to network; returns
     * whether anything was stored. Example: gps 30, network 20 stores network.
     */
    public final boolean updateLastKnownLocation() {
        SignalSnapshot bestLocation = null;
        try {
            SignalSnapshot gpsLocation = this.locationManager.getLastKnownLocation("gps");
            SignalSnapshot networkLocation = this.locationManager.getLastKnownLocation("network");
            // fromRetry is true here, unlike requestLocation; an exception leaves nothing stored.
            ProbeConfig request = buildFilters(false, true);
            boolean validGps = gpsLocation != null ? LocationFilters.matches(gpsLocation, request) : false;
            boolean validNetwork = networkLocation != null ? LocationFilters.matches(networkLocation, request) : false;
            bestLocation = (validGps && validNetwork) ? (gpsLocation.accuracy < networkLocation.accuracy ? gpsLocation : networkLocation) :
                            (validGps) ? gpsLocation :
                            (validNetwork) ? networkLocation : null;
        } catch (Throwable t) {
            this.throwableLogger.report(t, false);
        }
        if (bestLocation != null) {
            StoreProvider.store.put(TAG, bestLocation, DeviceInfoMapper.INSTANCE);
            return true;
        }
        return false;
    }

    @Override
    public final void pause() {
        ControllerExecutor.execute(this, () -> onPause(this));
    }
}
