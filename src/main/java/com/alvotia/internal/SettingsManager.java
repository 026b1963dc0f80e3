/*
 * Session controller that tracks its lifecycle in the state field. setListener switches state to
 * CallbackState before invoking its callback, start switches it to ProviderSingleton, and
 * onDestroy switches it to NoOpHolder. onDestroy also unregisters both listeners and schedules two
 * CacheEntryKey entries through CallbackRegistry. The settings timestamp uses a TTL read from the
 * source's JSON, defaulting to eight hours. The list timestamp uses a fixed one day.
 */
package com.alvotia.internal;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import org.json.JSONObject;

public final class SettingsManager implements SessionController {
    public final JsonStringLists source;
    public final HandlerDispatcher store;
    public final EventBus2 eventBus;
    public final ProviderEntry timeListener;
    public ControllerState state;
    /**
     * Starts with one empty list under each of the two timestamp keys.
     */
    public final Map pendingLists;
    public final ProviderEntry updateListener;
    public static final String KEY_SETTINGS_TTL =
            (String) LazyRegistry.settingsTtlKey.getValue();
    public static final long DEFAULT_TTL_MILLIS =
            TimeUnit.HOURS.toMillis(8);
    public static final long ONE_DAY_MILLIS =
            TimeUnit.DAYS.toMillis(1);
    public static final String KEY_LAST_UPDATE =
            (String) LazyRegistry.lastUpdateKey.getValue();
    public static final String KEY_TIMESTAMP =
            (String) LazyRegistry.timestampKey.getValue();
    public static final String KEY_LIST_TIMESTAMP =
            (String) LazyRegistry.listTimestampKey.getValue();

    public SettingsManager(JsonStringLists lazyCache, HandlerDispatcher handlerDispatcher, EventBus2 eventBus) {
        this.source = lazyCache;
        this.store = handlerDispatcher;
        this.eventBus = eventBus;
        this.state = DefaultSingleton.INSTANCE;
        this.pendingLists = MapsKt.mutableMapOf(
                TuplesKt.to(KEY_TIMESTAMP, new ArrayList()),
                TuplesKt.to(KEY_LIST_TIMESTAMP, new ArrayList())
        );
        // Both listeners share KEY_LAST_UPDATE and the dispatcher but route through different
        // handlers bound to this manager: EventRouter here, ListenerNotifier for timeListener.
        this.updateListener = new ProviderEntry(KEY_LAST_UPDATE, handlerDispatcher, new EventRouter(this));
        this.timeListener = new ProviderEntry(KEY_LAST_UPDATE, handlerDispatcher, new ListenerNotifier(this));
    }

    @Override
    public final HandlerDispatcher getConfig() {
        return this.store;
    }

    @Override
    public final void setListener(Callback2 function1) {
        // State is set before the callback runs, so the callback already sees CallbackState
        // through getStore.
        this.state = CallbackState.INSTANCE;
        function1.invoke();
    }

    @Override
    public final ControllerState getStore() {
        return this.state;
    }

    @Override
    public final void start() {
        this.state = ProviderSingleton.INSTANCE;
    }

    @Override
    public final void onDestroy() {
        // State changes first, so getStore reports NoOpHolder while the cleanup below is still
        // running.
        this.state = NoOpHolder.INSTANCE;
        EventBus2 mainBus = this.eventBus;
        ProviderEntry updateListener = this.updateListener;
        // updateListener is removed for EntryList events, and timeListener below is removed for
        // KeyWrapper2 events.
        mainBus.unregister(EntryList.class, updateListener);

        ProviderEntry timeListener = this.timeListener;
        mainBus.unregister(KeyWrapper2.class, timeListener);

        JsonStringLists source = this.source;
        String KEY_SETTINGS_TTL = SettingsManager.KEY_SETTINGS_TTL;
        long DEFAULT_TTL_MILLIS = SettingsManager.DEFAULT_TTL_MILLIS;

        // optLong falls back to the default when the key is missing or not numeric; a missing key
        // gives 8 hours, that is 28,800,000 ms.
        long ttlDuration = ((JSONObject) source.jsonRef.get()).optLong(KEY_SETTINGS_TTL, DEFAULT_TTL_MILLIS);

        HandlerDispatcher backgroundStore = CallbackRegistry.dispatcher;

        String KEY_TIMESTAMP = SettingsManager.KEY_TIMESTAMP;
        long safeTtl = ttlDuration;
        CacheEntryKey timestampKey = new CacheEntryKey(KEY_TIMESTAMP, safeTtl);
        // The settings timestamp is scheduled with the TTL resolved above.
        CallbackRegistry.schedule(timestampKey);

        String KEY_LIST_TIMESTAMP = SettingsManager.KEY_LIST_TIMESTAMP;
        long ONE_DAY_MILLIS = SettingsManager.ONE_DAY_MILLIS;
        // The list timestamp ignores the configured TTL and is always scheduled with one day, that
        // is 86,400,000 ms.
        CacheEntryKey listTimestampKey = new CacheEntryKey((String) KEY_LIST_TIMESTAMP, ONE_DAY_MILLIS);
        CallbackRegistry.schedule(listTimestampKey);
    }
}
