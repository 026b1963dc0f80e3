package com.alvotia.internal;

import android.content.Context;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

public final class PrefsCleanupTask implements ServiceLifecycle {

    @Override // com.alvotia.internal.ServiceLifecycle
    public int getLevel() {
        return 3;
    }

    @Override // com.alvotia.internal.ServiceLifecycle
    public boolean isActive() {
        return true;
    }

    @Override // com.alvotia.internal.ServiceLifecycle
    public void attach(Context context) {
        Set<String> protected_keys = SetsKt.setOf((String) LazyRegistry.lazyPrefKeyA.getValue(),
                (String) LazyRegistry.lazyPrefKeyB.getValue(), (String) LazyRegistry.lazyPrefKeyC.getValue());
        PreferenceStore secondary = SdkGlobals.secondary;
        // Read every stored entry except the protected keys, with values as strings
        Object stringAll;
        try {
            LinkedHashSet excludedKeys = new LinkedHashSet<>();
            Iterator<String> iterator = protected_keys.iterator();
            while (iterator.hasNext()) {
                excludedKeys.add(secondary.resolveKey(iterator.next()));
            }
            Map<String, ?> all = secondary.prefs.getAll();
            LinkedHashMap<String, Object> remaining = new LinkedHashMap<>();
            for (Map.Entry<String, ?> entry : all.entrySet()) {
                if (!excludedKeys.contains(entry.getKey())) {
                    remaining.put(entry.getKey(), entry.getValue());
                }
            }
            Map<String, String> converted = new LinkedHashMap<>(MapsKt.mapCapacity(remaining.size()));
            for (Map.Entry<String, Object> entry : remaining.entrySet()) {
                Object value = entry.getValue();
                converted.put(entry.getKey(), value != null ? value.toString() : null);
            }
            stringAll = converted;
        } catch (Throwable e) {
            stringAll = ResultKt.createFailure(e);
        }
        FileBackedKeyValueStore primary = SdkGlobals.primary;
        Map<String, String> entries;
        if ((stringAll instanceof Result.Failure)) {
            entries = MapsKt.emptyMap();
        } else {
            entries = (Map<String, String>) stringAll;
        }
        try {
            for (Map.Entry<String, String> entry : entries.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                if (value != null) {
                    primary.entries.put(key, value);
                    continue;
                }
                primary.entries.remove(key);
            }
            primary.version.incrementAndGet();
            primary.scheduleFlush();
        } catch (Throwable e) {
            // failures while copying are ignored
        }
        SdkGlobals.secondary.removeAllExcept(protected_keys);
    }

    static {
        String str = (String) LazyRegistry.lazyStaticKey.getValue();
    }
}
