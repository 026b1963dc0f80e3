package com.alvotia.internal;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class LocationListJsonMapper {
    public static final String KEY_EVENTS = CipherUtils.decryptToString(new byte[]{});
    public static final String KEY_ERRORS = CipherUtils.decryptToString(new byte[]{});

    public static JSONObject toJson(EventBatch2 batch) throws JSONException {
        JSONObject json = new JSONObject();
        JSONArray events = new JSONArray();
        for (Object eventId : batch.events) {
            events.put(((Number) eventId).intValue());
        }
        json.put(KEY_EVENTS, events);
        JSONArray errors = new JSONArray();
        for (Object errorId : batch.errors) {
            errors.put(((Number) errorId).intValue());
        }
        json.put(KEY_ERRORS, errors);
        return json;
    }
}
