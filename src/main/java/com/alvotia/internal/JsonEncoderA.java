/*
 * Converts a ScanResultBundle into a JSONObject. Each of its four parts goes under a key string
 * resolved at class load, and any part that is null is left out.
 */
package com.alvotia.internal;

import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonEncoderA {
    public static final String keyString = CipherUtils.decryptToString(new byte[] {});
    public static final String keyArray = CipherUtils.decryptToString(new byte[] {});
    public static final String keyLabel = CipherUtils.decryptToString(new byte[] {});
    public static final String keyMap = CipherUtils.decryptToString(new byte[] {});

    public static JSONObject toJson(ScanResultBundle data) throws JSONException {
        JSONObject json = new JSONObject();
        if (data.items != null) {
            JSONArray arr = new JSONArray();
            // Each item is cast to String, so an element that is not a string throws
            // ClassCastException. For example, items "a" and "b" become a two-element array in the
            // same order.
            for (Object item : data.items) arr.put((String) item);
            json.put(keyString, arr);
        }
        if (data.label != null) json.put(keyArray, data.label);
        if (data.token != null) json.put(keyLabel, data.token);
        if (data.metadata != null) {
            JSONObject metaJson = new JSONObject();
            for (Map.Entry entry : data.metadata.entrySet())
                metaJson.put((String) entry.getKey(), entry.getValue());
            json.put(keyMap, metaJson);
        }
        return json;
    }
}
