package com.alvotia.internal;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class SignalJsonParser {
    public static EventRecord parse(JSONObject source) throws JSONException {
        JSONObject copy = new JSONObject(source.toString());
        String sessionId = copy.getString(EventRecord.sessionIdKey);
        copy.remove(EventRecord.sessionIdKey);
        String uuid = copy.getString(EventRecord.uuidKey);
        copy.remove(EventRecord.uuidKey);
        long timestamp = copy.getLong(EventRecord.timestampKey);
        copy.remove(EventRecord.timestampKey);
        String type = copy.getString(EventRecord.typeKey);
        copy.remove(EventRecord.typeKey);
        return new EventRecord(sessionId, copy, timestamp, type, uuid);
    }
}
