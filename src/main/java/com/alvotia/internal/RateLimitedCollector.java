/*
 * Posts scheduled collection requests to the event bus, no more often than a configured interval.
 * start sets the provider state and posts registration of stateCallback, a ClassIdStoppable with
 * id 0. When that callback's stop is called, it calls scheduleRun, which posts a ClassIdTask with
 * id 1 that runs runIfDue. The time of the last run is kept in SdkGlobals.primary. setListener
 * unregisters the callback, marks the collector stopped and then runs the given work.
 */
package com.alvotia.internal;

import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

public final class RateLimitedCollector implements SessionController {

    public final HandlerDispatcher config;
    public final EventBus2 sink;
    public final JsonStringLists preferences;
    public final ClockTime clock;

    /**
     * Registered by start and unregistered by resetAndRun, so both must use this same instance.
     */
    public final Stoppable stateCallback;
    /**
     * The default interval of 10000 ms, used when the preferences have no interval key.
     */
    public static final long MIN_INTERVAL_MILLIS = TimeUnit.SECONDS.toMillis(10L);

    public static final String intervalKey = (String) LazyRegistry.intervalKeyLazy.getValue();
    public static final String lastRunKey = (String) LazyRegistry.lastRunKeyLazy.getValue();

    public ControllerState state;

    public RateLimitedCollector(HandlerDispatcher config, EventBus2 sink, JsonStringLists preferences, ClockTime clock) {
        this.config = config;
        this.sink = sink;
        this.preferences = preferences;
        this.clock = clock;
        this.state = DefaultSingleton.INSTANCE;
        this.stateCallback = new ClassIdStoppable(this, 0);
    }

    @Override
    public final HandlerDispatcher getConfig() {
        return config;
    }

    @Override
    public final void start() {
        this.state = ProviderSingleton.INSTANCE;
        AsyncRunner.tryPost(this, new ClassIdTask(this, 0));
    }

    @Override
    public final void onDestroy() {
        this.state = NoOpHolder.INSTANCE;
    }

    @Override
    public final ControllerState getStore() {
        return this.state;
    }

    @Override
    public final void setListener(Callback2 callback) {
        AsyncRunner.tryPost(this, () -> resetAndRun(this, callback));
    }

    public static final void registerStateListener(RateLimitedCollector collector) {
        StateCallbackRegistry.register(collector.stateCallback);
    }

    public static final void runIfDue(RateLimitedCollector collector) {
        // elapsedRealtime counts from boot, so a value stored before a reboot can be larger than
        // the current time.
        long nowMs = SystemClock.elapsedRealtime();

        // The interval is read from the current JSON snapshot on every check, so a change in the
        // preferences applies from the next check.
        long intervalConfigured = ((JSONObject) collector.preferences.jsonRef.get()).optLong(intervalKey, MIN_INTERVAL_MILLIS);

        long lastRun = 0L;
        Long lastRunStored = SdkGlobals.primary.getLong(lastRunKey);
        if (lastRunStored != null) {
            lastRun = lastRunStored.longValue();
        }

        // Skip while the configured interval since the last run has not yet passed
        if (lastRun > 0L && nowMs >= lastRun && nowMs - lastRun < intervalConfigured) {
            return;
        }

        // The time is stored before the request is posted, so the next check is measured from this
        // point.
        SdkGlobals.primary.put(lastRunKey, Long.valueOf(nowMs));
        collector.sink.post(new CollectionRequest(CollectionReason.SCHEDULED));
    }

    /**
     * Posting moves the interval check onto the dispatcher, so the stop callback itself does no
     * work on the caller's thread.
     */
    public final void scheduleRun() {
        AsyncRunner.tryPost(this, new ClassIdTask(this, 1));
    }

    public static final void scheduleRunNow(RateLimitedCollector collector) {
        collector.scheduleRun();
    }

    public static final void resetAndRun(RateLimitedCollector collector, Function0 work) {
        // Unregistering first means no further stop calls can schedule runs once the collector is
        // in the stopped state.
        StateCallbackRegistry.unregister(collector.stateCallback);
        collector.state = StoppedState.INSTANCE;
        work.invoke();
    }
}
