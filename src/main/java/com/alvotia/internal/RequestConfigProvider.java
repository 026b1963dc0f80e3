/*
 * Supplies the EventRecord4 config. It returns cachedConfig when that is set; otherwise it builds
 * a fresh record on every call. The fresh path requires AppContextHolder.appContext to be set
 * first. It then reads a stored Snapshot2 from SdkGlobals.primary, falls back to
 * StoredStateManager's stored state, and writes a found state back to SdkGlobals. The state's code
 * goes into the new record.
 */
package com.alvotia.internal;

import android.content.Context;

import java.util.concurrent.TimeUnit;

public abstract class RequestConfigProvider {
    /**
     * When non-null this short-circuits getConfig; the build path below never stores into it.
     */
    public static EventRecord4 cachedConfig = null;
    /**
     * Three minutes, that is 180,000 ms.
     */
    public static final long CACHE_DURATION_MILLIS =
            TimeUnit.MINUTES.toMillis(3);

    public static EventRecord4 getConfig() {
        EventRecord4 cached = cachedConfig;
        if (cached != null) {
            return cached;
        } else {
            Context context = AppContextHolder.appContext;
            if (context == null) {
                throw new NullPointerException(
                        "Using SDK context before initialization");
            } else {
                HandlerDispatcher dispatcher = new HandlerDispatcher(
                        DefaultDispatchSignal.INSTANCE, true);
                StoredStateManager stateManager =
                        new StoredStateManager(context, dispatcher);
                Snapshot2 state =
                        (Snapshot2) SdkGlobals.primary.getJson(
                                EventEntryJsonParser.INSTANCE,
                                StoredStateManager.stateKey);
                // The SdkGlobals copy is preferred. Only on a miss is the state loaded through
                // StoredStateManager, and a found state is written back so the next call hits
                // SdkGlobals.
                if (state == null) {
                    state = stateManager.loadStoredState();
                    if (state != null) {
                        SdkGlobals.primary.putSerialized(
                                StoredStateManager.stateKey,
                                state,
                                ToJsonConverter.INSTANCE);
                    } else {
                        state = null;
                    }
                }

                // When neither source has a state, the record gets code 0.
                int code = state != null ? state.code : 0;
                InitMarker marker = InitMarker.INSTANCE;
                String recordName = (String) LazyRegistry.configRecordName.getValue();
                return new EventRecord4(
                        null, null, null, code, recordName, null, 79);
            }
        }
    }
}
