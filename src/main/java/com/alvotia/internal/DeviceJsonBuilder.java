/*
 * Serializes a StorageInfo into a JSONObject under four key strings, each resolved once when the
 * class loads. The name is written only when it is non-null, and the path is always written. Every
 * object also gets two fixed numbers, 70701 and 1765975456862.
 */
package com.alvotia.internal;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class DeviceJsonBuilder {
    public static final String keyValue = CipherUtils.decryptToString(new byte[] {});
    public static final String keyName = CipherUtils.decryptToString(new byte[] {});
    public static final String keyVersion = CipherUtils.decryptToString(new byte[] {});
    public static final String keyTimestamp = CipherUtils.decryptToString(new byte[] {});

    public static JSONObject toJson(StorageInfo info) throws JSONException {
        JSONObject json = new JSONObject();
        if (info.getName() != null) json.put(keyValue, info.getName());
        json.put(keyName, info.getPath());
        json.put(keyVersion, 70701);
        json.put(keyTimestamp, 1765975456862L);
        return json;
    }
}
