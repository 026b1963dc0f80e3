/*
 * Turns optional event parts into an EventRecord2, copying the properties into a string-valued
 * map.
 */
package com.alvotia.internal;

import com.alvotia.EventProperties;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.MapsKt;

public final class EventFactory {

    // Returns null when every part of the event is absent.
    public final EventRecord2 create(String str, String str2, EventProperties eventProperties, String str3, String str4) {
        // Null when eventProperties is null. Otherwise it holds a string-valued copy of
        // eventProperties.
        LinkedHashMap properties;
        if (eventProperties != null) {
            Map<String, Object> map = eventProperties.toMap();
            // Sizes the map from the source entry count to avoid rehashing, and uses a
            // LinkedHashMap so properties keep the order that toMap returned.
            properties = new LinkedHashMap<>(MapsKt.mapCapacity(map.size()));
            for (Map.Entry entry : map.entrySet()) {
                // Each value is stored as its toString form, so numbers or booleans arrive as
                // text, for example 3 becomes "3".
                properties.put(entry.getKey(), entry.getValue().toString());
            }
        } else {
            properties = null;
        }
        EventRecord2 eventRecord2 = new EventRecord2(str, str2, properties, str3, str4);
        // An EventProperties that yields an empty map still counts as present, so it produces a
        // record even if all four strings are null.
        if (str != null || str2 != null || properties != null || str3 != null) {
            return eventRecord2;
        }
        // str4 counts as present on its own, just as the other parts do in the check above.
        if (str4 != null) {
            return eventRecord2;
        }
        return null;
    }
}
