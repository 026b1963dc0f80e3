package com.alvotia.internal;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import org.json.JSONObject;

public final class BoundedEventProvider implements Collector {
    public static final String LIMIT_KEY = (String) LazyRegistry.limitKey.getValue();
    public final JsonStringLists jsonLists;
    public final Lazy name;
    public BoundedEventProvider(JsonStringLists jsonLists) {
        this.jsonLists = jsonLists;
        this.name = LazyKt.lazy(BoundedEventNameSupplier.INSTANCE);
    }

    @Override
    public final void collect(ResultDispatchAction action, DeferredResultHandler callback) {
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            EventBatch2 captured;
            // Takes the stored batch and replaces it with an empty one
            synchronized (SettingsStore.instance) {
                EventBatch2 stored = SettingsStore.load();
                List storedEvents = stored.events;
                List storedErrors = stored.errors;
                captured = new EventBatch2(storedEvents, storedErrors);
                EventBatch2 empty = new EventBatch2();
                SdkGlobals.primary.put(SettingsStore.storeKey, LocationListJsonMapper.toJson(empty));
            }
            EventBatch2 truncated = this.truncateToLimit(captured);
            String string = (String) this.name.getValue();
            result = new ValueField(string, truncated);
        } catch (Throwable ex) {
            Result.Companion companion2 = Result.Companion;
            result = ResultKt.createFailure(ex);
        }
        ResultCallbacks.deliver(result, callback);
        Unit unit = Unit.INSTANCE;
    }
    public final EventBatch2 truncateToLimit(EventBatch2 screens) {
        String key = LIMIT_KEY;
        JsonStringLists jsonLists = this.jsonLists;
        JSONObject json = (JSONObject) jsonLists.jsonRef.get();
        int limit = json.optInt(key, 100);
        if (screens.events.size() <= limit && screens.errors.size() <= limit) {
            return screens;
        }
        List events = screens.events;
        List last = CollectionsKt.takeLast(events, limit);
        List errors = screens.errors;
        List lastErrors = CollectionsKt.takeLast(errors, limit);
        return new EventBatch2(last, lastErrors);
    }

    @Override
    public final String getName() {
        return (String) this.name.getValue();
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }
}
