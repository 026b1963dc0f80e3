/*
 * Resolves a per-feature FeatureFlags by name, preferring a remotely supplied JSON override and
 * otherwise falling back to a fixed table of built-in presets. findConfig reads the current JSON
 * through the JsonStringLists it was built with. It takes the overrides object under
 * REMOTE_OVERRIDES_KEY and parses the matching entry field by field into a FeatureFlags. isEnabled
 * is a thin reader on top of findConfig that turns the trackingAllowed value into a boolean whose
 * default is true. The only state is the injected JsonStringLists, and no result is cached between
 * calls.
 */
package com.alvotia.internal;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class FeatureFlags3 {
    /**
     * Supplies the JSON document on every lookup. Each findConfig call reads from it again.
     */
    public final JsonStringLists jsonRef;
    /**
     * Resolved once, when the class initializes, and then used as the name of the overrides object
     * inside the JSON document.
     */
    public static final String REMOTE_OVERRIDES_KEY = (String) LazyStrings.remoteOverridesKey.getValue();
    /**
     * Holds 76 built-in presets, keyed featureKey00 through featureKey75. Of these, 59 use
     * create(false), 4 use create(true) (keys 14, 35, 49, 62) and 9 use createDefault (keys 13,
     * 16, 34, 36, 39, 42, 50, 51, 60). Four keys get explicit values. Keys 10, 24 and 29 carry a
     * first value of 7 days (604800000 ms), 1 day (86400000 ms) and 1 day respectively. Key 45 has
     * the fifth value FALSE. Key 10 leaves the sixth value null. If two lazy keys resolve to the
     * same string, mapOf keeps the later pair.
     */
    public static final Map DEFAULTS = MapsKt.mapOf(
        TuplesKt.to((String) LazyStrings.featureKey00.getValue(), ConfigFactory.create(false)),
        TuplesKt.to((String) LazyStrings.featureKey01.getValue(), ConfigFactory.create(false)),
        TuplesKt.to((String) LazyStrings.featureKey02.getValue(), ConfigFactory.create(false)),
        TuplesKt.to((String) LazyStrings.featureKey03.getValue(), ConfigFactory.create(false)),
        TuplesKt.to((String) LazyStrings.featureKey04.getValue(), ConfigFactory.create(false)),
        TuplesKt.to((String) LazyStrings.featureKey05.getValue(), ConfigFactory.create(false)),
        TuplesKt.to((String) LazyStrings.featureKey06.getValue(), ConfigFactory.create(false)),
        TuplesKt.to((String) LazyStrings.featureKey07.getValue(), ConfigFactory.create(false)),
        TuplesKt.to((String) LazyStrings.featureKey08.getValue(), ConfigFactory.create(false)),
        TuplesKt.to((String) LazyStrings.featureKey09.getValue(), ConfigFactory.create(false)),
        new Pair((String) LazyStrings.featureKey10.getValue(), new FeatureFlags(Long.valueOf(TimeUnit.DAYS.toMillis(7)), Boolean.FALSE, Boolean.TRUE, null, Boolean.TRUE, null)),
        TuplesKt.to((String) LazyStrings.featureKey11.getValue(), ConfigFactory.create(false)),
        TuplesKt.to((String) LazyStrings.featureKey12.getValue(), ConfigFactory.create(false)),
        TuplesKt.to((String) LazyStrings.featureKey13.getValue(), ConfigFactory.createDefault()),
        TuplesKt.to((String) LazyStrings.featureKey14.getValue(), ConfigFactory.create(true)),
        TuplesKt.to((String) LazyStrings.featureKey15.getValue(), ConfigFactory.create(false)),
        TuplesKt.to((String) LazyStrings.featureKey16.getValue(), ConfigFactory.createDefault()),
        TuplesKt.to((String) LazyStrings.featureKey17.getValue(), ConfigFactory.create(false)),
        TuplesKt.to((String) LazyStrings.featureKey18.getValue(), ConfigFactory.create(false)),
        TuplesKt.to((String) LazyStrings.featureKey19.getValue(), ConfigFactory.create(false)),
        TuplesKt.to((String) LazyStrings.featureKey20.getValue(), ConfigFactory.create(false)),
        TuplesKt.to((String) LazyStrings.featureKey21.getValue(), ConfigFactory.create(false)),
        TuplesKt.to((String) LazyStrings.featureKey22.getValue(), ConfigFactory.create(false)),
        TuplesKt.to((String) LazyStrings.featureKey23.getValue(), ConfigFactory.create(false)),
        TuplesKt.to((String) LazyStrings.featureKey24.getValue(), new FeatureFlags(Long.valueOf(TimeUnit.DAYS.toMillis(1)), Boolean.FALSE, Boolean.TRUE, null, Boolean.TRUE, Boolean.TRUE)),
        TuplesKt.to((String) LazyStrings.featureKey25.getValue(), ConfigFactory.create(false)),
        TuplesKt.to((String) LazyStrings.featureKey26.getValue(), ConfigFactory.create(false)),
        TuplesKt.to((String) LazyStrings.featureKey27.getValue(), ConfigFactory.create(false)),
        TuplesKt.to((String) LazyStrings.featureKey28.getValue(), ConfigFactory.create(false)),
        new Pair((String) LazyStrings.featureKey29.getValue(), new FeatureFlags(Long.valueOf(TimeUnit.DAYS.toMillis(1)), Boolean.FALSE, Boolean.TRUE, null, Boolean.TRUE, Boolean.TRUE)),
        TuplesKt.to((String) LazyStrings.featureKey30.getValue(), ConfigFactory.create(false)),
        TuplesKt.to((String) LazyStrings.featureKey31.getValue(), ConfigFactory.create(false)),
        TuplesKt.to((String) LazyStrings.featureKey32.getValue(), ConfigFactory.create(false)),
        TuplesKt.to((String) LazyStrings.featureKey33.getValue(), ConfigFactory.create(false)),
        TuplesKt.to((String) LazyStrings.featureKey34.getValue(), ConfigFactory.createDefault()),
        TuplesKt.to((String) LazyStrings.featureKey35.getValue(), ConfigFactory.create(true)),
        TuplesKt.to((String) LazyStrings.featureKey36.getValue(), ConfigFactory.createDefault()),
        TuplesKt.to((String) LazyStrings.featureKey37.getValue(), ConfigFactory.create(false)),
        TuplesKt.to((String) LazyStrings.featureKey38.getValue(), ConfigFactory.create(false)),
        TuplesKt.to((String) LazyStrings.featureKey39.getValue(), ConfigFactory.createDefault()),
        TuplesKt.to((String) LazyStrings.featureKey40.getValue(), ConfigFactory.create(false)),
        TuplesKt.to((String) LazyStrings.featureKey41.getValue(), ConfigFactory.create(false)),
        TuplesKt.to((String) LazyStrings.featureKey42.getValue(), ConfigFactory.createDefault()),
        TuplesKt.to((String) LazyStrings.featureKey43.getValue(), ConfigFactory.create(false)),
        TuplesKt.to((String) LazyStrings.featureKey44.getValue(), ConfigFactory.create(false)),
        new Pair((String) LazyStrings.featureKey45.getValue(), new FeatureFlags(Long.valueOf(TimeUnit.DAYS.toMillis(1)), Boolean.FALSE, Boolean.TRUE, null, Boolean.FALSE, Boolean.TRUE)),
        TuplesKt.to((String) LazyStrings.featureKey46.getValue(), ConfigFactory.create(false)),
        TuplesKt.to((String) LazyStrings.featureKey47.getValue(), ConfigFactory.create(false)),
        TuplesKt.to((String) LazyStrings.featureKey48.getValue(), ConfigFactory.create(false)),
        TuplesKt.to((String) LazyStrings.featureKey49.getValue(), ConfigFactory.create(true)),
        TuplesKt.to((String) LazyStrings.featureKey50.getValue(), ConfigFactory.createDefault()),
        TuplesKt.to((String) LazyStrings.featureKey51.getValue(), ConfigFactory.createDefault()),
        TuplesKt.to((String) LazyStrings.featureKey52.getValue(), ConfigFactory.create(false)),
        TuplesKt.to((String) LazyStrings.featureKey53.getValue(), ConfigFactory.create(false)),
        TuplesKt.to((String) LazyStrings.featureKey54.getValue(), ConfigFactory.create(false)),
        TuplesKt.to((String) LazyStrings.featureKey55.getValue(), ConfigFactory.create(false)),
        TuplesKt.to((String) LazyStrings.featureKey56.getValue(), ConfigFactory.create(false)),
        TuplesKt.to((String) LazyStrings.featureKey57.getValue(), ConfigFactory.create(false)),
        TuplesKt.to((String) LazyStrings.featureKey58.getValue(), ConfigFactory.create(false)),
        TuplesKt.to((String) LazyStrings.featureKey59.getValue(), ConfigFactory.create(false)),
        TuplesKt.to((String) LazyStrings.featureKey60.getValue(), ConfigFactory.createDefault()),
        TuplesKt.to((String) LazyStrings.featureKey61.getValue(), ConfigFactory.create(false)),
        TuplesKt.to((String) LazyStrings.featureKey62.getValue(), ConfigFactory.create(true)),
        TuplesKt.to((String) LazyStrings.featureKey63.getValue(), ConfigFactory.create(false)),
        TuplesKt.to((String) LazyStrings.featureKey64.getValue(), ConfigFactory.create(false)),
        TuplesKt.to((String) LazyStrings.featureKey65.getValue(), ConfigFactory.create(false)),
        TuplesKt.to((String) LazyStrings.featureKey66.getValue(), ConfigFactory.create(false)),
        TuplesKt.to((String) LazyStrings.featureKey67.getValue(), ConfigFactory.create(false)),
        TuplesKt.to((String) LazyStrings.featureKey68.getValue(), ConfigFactory.create(false)),
        TuplesKt.to((String) LazyStrings.featureKey69.getValue(), ConfigFactory.create(false)),
        TuplesKt.to((String) LazyStrings.featureKey70.getValue(), ConfigFactory.create(false)),
        TuplesKt.to((String) LazyStrings.featureKey71.getValue(), ConfigFactory.create(false)),
        TuplesKt.to((String) LazyStrings.featureKey72.getValue(), ConfigFactory.create(false)),
        TuplesKt.to((String) LazyStrings.featureKey73.getValue(), ConfigFactory.create(false)),
        TuplesKt.to((String) LazyStrings.featureKey74.getValue(), ConfigFactory.create(false)),
        TuplesKt.to((String) LazyStrings.featureKey75.getValue(), ConfigFactory.create(false))
    );

    /**
     * Stores the JSON source. Nothing is read here, so construction never throws.
     */
    public FeatureFlags3(JsonStringLists jsonStringLists) {
        this.jsonRef = jsonStringLists;
    }

    /**
     * Returns trackingAllowed from the resolved config. It returns true if the feature is unknown
     * or if the value is unset.
     */
    public final boolean isEnabled(String str) throws JSONException {
        // May throw JSONException when an override field has the wrong JSON type.
        FeatureFlags findConfig = findConfig(str);
        // A null config and a null field are treated alike, and both fall through to true below.
        Boolean trackingAllowed = findConfig != null ? findConfig.trackingAllowed : null;
        if (trackingAllowed != null) {
            return trackingAllowed.booleanValue();
        }
        // Default-open: a key with neither an override nor a built-in preset reports enabled.
        return true;
    }

    // Remote per-feature overrides take precedence over the built-in defaults.
    public final FeatureFlags findConfig(String str) throws JSONException {
        // Holds only the override entries whose values are JSON objects. The map is rebuilt on
        // every call, so the cost grows with the number of overrides.
        Map emptyMap;
        JsonStringLists jsonStringLists = this.jsonRef;
        String str2 = REMOTE_OVERRIDES_KEY;
        // optJSONObject returns null when the key is missing or is not an object. In both cases
        // the lookup falls back to DEFAULTS.
        JSONObject jSONObject = ((JSONObject) jsonStringLists.jsonRef.get()).optJSONObject(str2);
        if (jSONObject != null) {
            HashMap<String, Object> hashMap = new HashMap<>();
            Iterator<String> keys = jSONObject.keys();
            while (keys.hasNext()) {
                String next = keys.next();
                // Keys whose value is a string, number or array are dropped here. A malformed
                // override therefore behaves as if it were absent.
                JSONObject optJSONObject = next != null ? jSONObject.optJSONObject(next) : null;
                if (optJSONObject != null) {
                    hashMap.put(next, optJSONObject);
                }
            }
            emptyMap = hashMap;
        } else {
            // No overrides object means every lookup goes straight to DEFAULTS.
            emptyMap = MapsKt.emptyMap();
        }
        Object obj = emptyMap.get(str);
        // An override replaces the preset as a whole; the two are not merged. Any field missing
        // from the override object becomes null, not the preset's value. An override holding only
        // one key therefore leaves the other five values null, and isEnabled then answers true
        // unless trackingAllowed is among the supplied fields.
        if (obj != null) {
            JSONObject jSONObject2 = (JSONObject) obj;
            String str3 = ResponseKeys.responseKey0;
            // isNull is true both for a missing key and for an explicit JSON null, so either
            // yields a null value. getLong coerces numeric strings and throws JSONException for
            // anything else.
            Long valueOf = !jSONObject2.isNull(str3) ? Long.valueOf(jSONObject2.getLong(str3)) : null;
            String str4 = ResponseKeys.responseKey1;
            Boolean valueOf2 = !jSONObject2.isNull(str4) ? Boolean.valueOf(jSONObject2.getBoolean(str4)) : null;
            String str5 = ResponseKeys.responseKey2;
            Boolean valueOf3 = !jSONObject2.isNull(str5) ? Boolean.valueOf(jSONObject2.getBoolean(str5)) : null;
            String str6 = ResponseKeys.responseKey3;
            ArrayList list = null;
            // The list stays null when the field is absent. A present but empty array yields an
            // empty list instead.
            if (!jSONObject2.isNull(str6)) {
                ArrayList arrayList = new ArrayList();
                JSONArray jSONArray = jSONObject2.getJSONArray(str6);
                int length = jSONArray.length();
                for (int i = 0; i < length; i++) {
                    // getString converts non-string elements to text, and null entries in the
                    // array make it throw JSONException.
                    arrayList.add(jSONArray.getString(i));
                }
                list = arrayList;
            }
            String str7 = ResponseKeys.responseKey4;
            Boolean valueOf4 = !jSONObject2.isNull(str7) ? Boolean.valueOf(jSONObject2.getBoolean(str7)) : null;
            String str8 = ResponseKeys.responseKey5;
            // The six values are passed in the same positional order that ConfigFactory uses.
            return new FeatureFlags(valueOf, valueOf2, valueOf3, list, valueOf4, !jSONObject2.isNull(str8) ? Boolean.valueOf(jSONObject2.getBoolean(str8)) : null);
        }
        // Returns null when the name is neither overridden nor in the table.
        return (FeatureFlags) DEFAULTS.get(str);
    }
}
