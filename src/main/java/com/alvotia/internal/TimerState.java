/*
 * Decides whether entries for one configured key should be sent, using the FeatureFlags that the
 * FeatureFlags3 store holds for that key. shouldSend refuses when trackingAllowed is explicitly
 * false. Otherwise it passes when enabled is true, when the interval since the last update stored
 * in SdkGlobals has elapsed, or when any entry appears in the key's configured rule list. Each
 * check looks the config up again, so results follow the store's current contents.
 */
package com.alvotia.internal;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;

import org.json.JSONException;

public final class TimerState {
    public final QualifiedName timeState;
    public final FeatureFlags3 store;
    public final String key;
    public final ClockTime clock;

    public TimerState(String key, FeatureFlags3 store, ClockTime clock) {
        // The name of this QualifiedName is the SdkGlobals key under which the last update time is
        // read.
        QualifiedName timeState = new QualifiedName(key);
        this.key = key;
        this.store = store;
        this.clock = clock;
        this.timeState = timeState;
    }

    public final boolean shouldSend(List entries) throws JSONException {
        // Tracking counts as allowed when there is no config or the flag is null; only an explicit
        // false blocks sending.
        boolean isAllowed = true;
        FeatureFlags config = store.findConfig(key);
        if (config != null) {
            Boolean tracking = config.trackingAllowed;
            if (tracking != null) {
                isAllowed = tracking;
            }
        }
        if (!isAllowed) {
            return false;
        } else {
            FeatureFlags config2 = store.findConfig(key);
            boolean enabled = false;
            if (config2 != null) {
                Boolean e = config2.enabled;
                if (e != null) {
                    enabled = e;
                }
            }
            // Because of short-circuiting, the interval and rule checks run only when enabled is
            // not true.
            return enabled || isIntervalElapsed() ||
                    matchesAnyRule(entries);
        }
    }

    /**
     * No stored time counts as elapsed. A current time earlier than the stored one, as
     * elapsedRealtime restarts at boot, also counts as elapsed. Otherwise the interval is
     * expiresAt or one day: for example, stored 1,000 and now 50,000 with expiresAt 60,000 gives
     * 49,000 < 60,000, so the result is false.
     */
    public final boolean isIntervalElapsed() throws JSONException {
        Long lastUpdate = SdkGlobals.primary.getLong(timeState.name);
        // Throws NullPointerException before any time is read if clock is null.
        clock.getClass();
        long now = android.os.SystemClock.elapsedRealtime();

        if (lastUpdate == null) {
            return true;
        } else {
            if (now >= lastUpdate) {
                FeatureFlags config = store.findConfig(key);
                long intervalMillis =
                        config != null && config.expiresAt != null
                                ? config.expiresAt
                                : TimeUnit.DAYS.toMillis(1);

                if (now - lastUpdate.longValue() < intervalMillis) {
                    return false;
                }
            }

            return true;
        }
    }

    /**
     * Returns true once any entry equals a member of the key's rule list, built by resolving each
     * configured name with ValueEnumResolver.find. With no config or no list, the rule list is
     * EmptyStringDefault.INSTANCE alone. An empty input returns false without reading config.
     */
    public final boolean matchesAnyRule(List entries) throws JSONException {
        boolean match;

        if (entries instanceof Collection && entries.isEmpty()) {
            match = false;
        } else {
            Iterator iterator = entries.iterator();
            do {
                if (!iterator.hasNext()) {
                    match = false;
                    break;
                }

                ValueEnum entry = (ValueEnum) iterator.next();
                Lazy lazyResolvedEntries = ValueEnum.LAZY_VALUE;
                // The config and its names are resolved again for every entry, so the work grows
                // with entries times configured names.
                FeatureFlags config = store.findConfig(key);
                ArrayList arrayList = config != null ? config.entries : null;
                List resolvedEntries = null;
                if (arrayList != null) {
                    ArrayList<Object> result = new ArrayList<>();
                    boolean failed = false;

                    for (Object entryObj : arrayList) {
                        String entryKey = (String) entryObj;

                        try {
                            result.add(ValueEnumResolver.find(entryKey));
                        } catch (Throwable ignoredException) {
                            failed = true;
                            break;
                        }
                    }

                    // An unparsable entry makes the whole configured list fall back to the default
                    if (!failed) {
                        resolvedEntries = result;
                    }
                }

                List entryList;
                if (resolvedEntries != null) {
                    entryList = resolvedEntries;
                } else {
                    entryList =
                            CollectionsKt.listOf(EmptyStringDefault.INSTANCE);
                }

                // Matching relies on equals: with names resolving to [A, B], an entry B matches
                // here and ends the loop.
                if (entryList.contains(entry)) {
                    match = true;
                    break;
                }
            } while (true);
        }

        return match;
    }
}
