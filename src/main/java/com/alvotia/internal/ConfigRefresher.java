package com.alvotia.internal;

import android.os.SystemClock;

import com.alvotia.Alvotia$$ExternalSyntheticLambda0;

import java.util.List;
import java.util.concurrent.TimeUnit;

public final class ConfigRefresher implements SessionController {
    public static final long REFRESH_INTERVAL_MS;
    public static final String configUrl;
    public static final String configEventKey;

    public final EventReporter fetcher;
    public final JsonStringLists storage;
    public final HandlerDispatcher config;
    public final EventBus2 eventBus;
    public final List providers;
    public final ProviderEntry listener;
    public ControllerState state;
    public boolean loading;

    static {
        configUrl = (String) LazyStrings.configUrl.getValue();
        configEventKey = (String) LazyStrings.configEventKey.getValue();
        REFRESH_INTERVAL_MS = TimeUnit.DAYS.toMillis(1L);
    }

    public ConfigRefresher(LazyConfigHolder lazyConfigHolder, EventReporter eventReporter, JsonStringLists jsonStringLists, HandlerDispatcher handlerDispatcher, ClockTime clockTime, EventBus2 eventBus2, List providers) {
        this.fetcher = eventReporter;
        this.storage = jsonStringLists;
        this.config = handlerDispatcher;
        this.eventBus = eventBus2;
        this.providers = providers;
        this.state = DefaultSingleton.INSTANCE;

        this.listener = new ProviderEntry(configUrl, handlerDispatcher, new StateChangeHandler(this));
    }

    @Override
    public final HandlerDispatcher getConfig() {
        return this.config;
    }

    @Override
    public final ControllerState getStore() {
        return this.state;
    }

    @Override
    public final void setListener(Callback2 onComplete) {
        this.state = StoppedState.INSTANCE;
        onComplete.invoke();
    }

    @Override
    public final void start() {
        this.state = ProviderSingleton.INSTANCE;
        AsyncRunner.tryPost(this, new Alvotia$$ExternalSyntheticLambda0(this, 16));
    }

    @Override
    public final void onDestroy() {
        this.state = NoOpHolder.INSTANCE;
        this.eventBus.unregister(EntryList.class, this.listener);
        CallbackRegistry.schedule(new MonitoredEventHandler(ConfigRefresher.configEventKey, REFRESH_INTERVAL_MS));
    }

    public static final void access$refreshConfig(ConfigRefresher configRefresher) {
        TimedJsonRecord loadRecord = (TimedJsonRecord) SdkGlobals.primary.getJson(RecordParser.INSTANCE, LazyConfigHolder.value);
        if (loadRecord != null) {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            long timestamp = loadRecord.timestampMillis;
            // Skip while the stored record is younger than the interval and no reboot happened since.
            if (elapsedRealtime - timestamp < REFRESH_INTERVAL_MS && elapsedRealtime >= timestamp) {
                return;
            }
        }
        if (configRefresher.loading) {
            return;
        }
        configRefresher.loading = true;
        configRefresher.fetcher.report((TimedJsonRecord) SdkGlobals.primary.getJson(RecordParser.INSTANCE, LazyConfigHolder.value), new ResponseHandler(configRefresher, null), new MutableFlagHandler(configRefresher, null));
    }
}
