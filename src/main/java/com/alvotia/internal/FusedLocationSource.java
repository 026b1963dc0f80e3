/*
 * Performs one-shot current-location requests through the Play services fused location client and
 * delivers each outcome to an EventListener3. The constructor sets the default state and a lazy
 * enabled flag. onDestroy sets the NoOpHolder state and, when enabled, creates both location
 * clients. start sets the provider state, and setListener posts a step that cancels the latest
 * request and marks the controller stopped. requestLocation checks its gates and then posts
 * fetchCurrentLocation. The listener receives a location through LocationCallback2 on success, and
 * null on failure, on cancellation or when no task could be made.
 */
package com.alvotia.internal;

import android.content.Context;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Task;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FusedLocationSource implements SessionController {
    /**
     * Resolved from LazyRegistry once, when the class loads.
     */
    public static final String PERMISSION_KEY = (String) LazyRegistry.permissionKeyLazy.getValue();

    public final Context context;
    public final JsonStringLists nif;
    public final HandlerDispatcher provider;
    public final ErrorReporter2 logger;
    public final AdvertisingIdProvider remoteConfig;
    public final LocationInfoProvider timer;

    /**
     * Both clients stay null until onDestroy runs with enabled true, and requestLocation refuses
     * to start a request while either one is null.
     */
    public FusedLocationProviderClient fusedClient;
    public FusedLocationHolder legacyClient;
    /**
     * Holds only the token of the most recent fetch, so stopCurrentRequest can cancel only that
     * request.
     */
    public CancellationTokenSource cancellationSource;

    public ControllerState state;
    public final LocationPermissionChecker permissions;

    public final SignalSnapshotFactory retry;

    /**
     * Computed once by FeatureEnabledSupplier and then fixed for the life of this object.
     */
    public final Lazy enabled;

    @Override
    public final HandlerDispatcher getConfig() {
        return this.provider;
    }

    @Override
    public final ControllerState getStore() {
        return this.state;
    }

    @Override
    public final void onDestroy() {
        // The state changes whether or not the feature is enabled; only creating the clients
        // depends on the flag.
        this.state = NoOpHolder.INSTANCE;
        if (((Boolean) this.enabled.getValue()).booleanValue()) {
            this.fusedClient = LocationServices.getFusedLocationProviderClient(this.context);
            this.legacyClient = new FusedLocationHolder(this.context);
        }
    }

    @Override
    public final void start() {
        this.state = ProviderSingleton.INSTANCE;
    }

    @Override
    public final void setListener(Callback2 callback) {
        // Cancellation and the callback run on the dispatcher, not on the caller's thread, and the
        // result of tryPost is ignored here.
        AsyncRunner.tryPost(this, () -> stopCurrentRequest(this, callback));
    }

    public final boolean requestLocation(EventListener3 handler) {
        // The gates are checked left to right and stop at the first false, so the permission check
        // runs only after the feature, both clients and the remote switch have all passed.
        if ((((Boolean) this.enabled.getValue()).booleanValue()) && this.fusedClient != null && this.legacyClient != null && ((Boolean) this.remoteConfig.locationEnabled.getValue()).booleanValue() && this.permissions.hasBackgroundLocation()) {
            // Returns whether the fetch was posted; the location itself arrives later through the
            // handler.
            return AsyncRunner.tryPost(this, () -> fetchCurrentLocation(this, handler));
        }
        return false;
    }

    public FusedLocationSource(Context context, JsonStringLists nif, HandlerDispatcher provider, ErrorReporter2 logger, AdvertisingIdProvider remoteConfig, LocationPermissionChecker permissions, LocationInfoProvider timer) {
        this.context = context;
        this.nif = nif;
        this.provider = provider;
        this.logger = logger;
        this.remoteConfig = remoteConfig;
        this.permissions = permissions;
        this.timer = timer;

        // Stays in the default state until start or onDestroy replaces it.
        this.state = DefaultSingleton.INSTANCE;
        this.retry = new SignalSnapshotFactory(permissions);
        // Passing this is safe here because the lazy does not call the supplier until the value is
        // first read.
        this.enabled = LazyKt.lazy(new FeatureEnabledSupplier(this));
    }

    public static final void stopCurrentRequest(FusedLocationSource locationSource, Function0 function0) {
        // The token is cancelled only when the feature is enabled, but the stopped state and the
        // callback always follow.
        if (((Boolean) locationSource.enabled.getValue()).booleanValue()) {
            CancellationTokenSource tokenSource = locationSource.cancellationSource;
            if (tokenSource != null) {
                tokenSource.cancel();
            }
        }
        locationSource.state = StoppedState.INSTANCE;
        function0.invoke();
    }

    public static final void fetchCurrentLocation(FusedLocationSource locationSource, EventListener3 listener) {
        // Each fetch makes a new token and overwrites the previous one without cancelling it.
        CancellationTokenSource tokenSource = locationSource.cancellationSource = new CancellationTokenSource();
        Task task;
        try {
            // Asks the fused client directly for one current location with priority value 100 and
            // the new token.
            task = locationSource.fusedClient.getCurrentLocation(100, tokenSource.getToken());
        } catch (Throwable th) {
            // Fall back to calling the current-location method reflectively
            FusedLocationHolder holder = locationSource.legacyClient;
            CancellationToken token = locationSource.cancellationSource.getToken();
            // This sits outside the inner try, so a null legacyClient would escape the method
            // here; requestLocation only posts this step when both clients are non-null.
            holder.getClass();
            try {
                Object invoke = holder.fusedLocationClient.getClass().getMethod((String) LazyRegistry.currentLocationMethodLazy.getValue(), new Class[]{Integer.TYPE, CancellationToken.class}).invoke(holder.fusedLocationClient, new Object[]{100, token});
                if (invoke instanceof Task) {
                    task = (Task) invoke;
                } else {
                    task = null;
                }
            } catch (Throwable th2) {
                task = null;
            }
        }
        // With no task, the listener receives null at once on the current thread instead of being
        // posted.
        if (task == null) {
            listener.onEvent(null);
            return;
        }
        LocationCallback2 callback = new LocationCallback2(locationSource, listener);
        // Success goes through LocationCallback2 as a Function1, while failure and cancellation
        // each get their own instance of the same listener class.
        task.addOnSuccessListener(value -> invokeCallback(callback, value)).addOnFailureListener(new FusedLocationSource$$ExternalSyntheticLambda2(locationSource, listener)).addOnCanceledListener(new FusedLocationSource$$ExternalSyntheticLambda2(locationSource, listener));
    }

    public static final void invokeCallback(Function1 function, Object value) {
        function.invoke(value);
    }

    public static final void onLocationFailure(FusedLocationSource locationSource, EventListener3 listener, Exception exc) {
        // The failure is moved onto the dispatcher, so logging and notifying the listener happen
        // there.
        AsyncRunner.tryPost(locationSource, () -> reportAndNotify(locationSource, exc, listener));
    }

    public static final void reportAndNotify(FusedLocationSource locationSource, Exception exc, EventListener3 listener) {
        // The error is logged with flag false before the listener receives null, so the log entry
        // comes first.
        locationSource.logger.reportError(exc, false);
        listener.onEvent(null);
    }

    public static final void notifyEmpty(EventListener3 listener) {
        listener.onEvent(null);
    }

    public static final void notifyCallback(FusedLocationSource locationSource, EventListener3 listener) {
        AsyncRunner.tryPost(locationSource, () -> notifyEmpty(listener));
    }
}
