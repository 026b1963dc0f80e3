/*
 * Converts a BatteryInfo into a JSONObject holding one array of events and the info's boolean
 * flag. Each SignalPayload becomes its own object: optional fields are written only when non-null,
 * while timestamp, a constant true entry and the items array are written for every event.
 * Per-event keys come from StringKeysD, and the two top-level keys are produced once by
 * CipherUtils.decryptToString when the class initializes.
 */
package com.alvotia.internal;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class EventListJson {
    public static final String KEY_EVENTS;
    /**
     * Key under which the boolean batteryInfo.flag is written, not a numeric count.
     */
    public static final String KEY_EVENT_COUNT;

    static {
        KEY_EVENTS = CipherUtils.decryptToString(new byte[]{});
        KEY_EVENT_COUNT = CipherUtils.decryptToString(new byte[]{});
    }

    /**
     * Array order follows iteration order of batteryInfo.events, and an empty list still yields an
     * empty array. A null flag throws NullPointerException when it is unboxed, after all events
     * are built.
     */
    public static JSONObject toJson(BatteryInfo batteryInfo) throws JSONException {
        JSONObject jSONObject = new JSONObject();
        List events = batteryInfo.events;
        JSONArray jSONArray = new JSONArray();
        Iterator it = batteryInfo.events.iterator();
        while (it.hasNext()) {
            SignalPayload payload = (SignalPayload) it.next();
            String str = StringKeysD.keyFirst;
            JSONObject jSONObject2 = new JSONObject();
            String first = payload.getKey();
            // A null field is left out entirely rather than written as JSON null, so readers must
            // treat a missing key as absent.
            if (first != null) {
                jSONObject2.put(StringKeysD.keyFirst, first);
            }
            String second = payload.getToken();
            if (second != null) {
                jSONObject2.put(StringKeysD.keySecond, second);
            }
            String third = payload.getLabel();
            if (third != null) {
                jSONObject2.put(StringKeysD.keyThird, third);
            }
            Integer fourth = payload.getCode();
            if (fourth != null) {
                // code is unboxed to int only after the null check, so a missing code cannot throw
                // here.
                jSONObject2.put(StringKeysD.keyFourth, fourth.intValue());
            }
            jSONObject2.put(StringKeysD.keyFifth, payload.getTimestamp());
            String sixth = payload.getSource();
            if (sixth != null) {
                jSONObject2.put(StringKeysD.keySixth, sixth);
            }
            // keySeventh is set to true for every event, whatever the payload holds.
            jSONObject2.put(StringKeysD.keySeventh, true);
            JSONArray jSONArray2 = new JSONArray();
            // Each item is cast to String, and an empty items list still produces an empty array
            // under keyEighth.
            Iterator it2 = payload.getItems().iterator();
            while (it2.hasNext()) {
                jSONArray2.put((String) it2.next());
            }
            jSONObject2.put(StringKeysD.keyEighth, jSONArray2);
            Long ninth = payload.getExpiresAt();
            if (ninth != null) {
                jSONObject2.put(StringKeysD.keyNinth, ninth.longValue());
            }
            jSONArray.put(jSONObject2);
        }
        jSONObject.put(KEY_EVENTS, jSONArray);
        jSONObject.put(KEY_EVENT_COUNT, batteryInfo.flag.booleanValue());
        return jSONObject;
    }
}
