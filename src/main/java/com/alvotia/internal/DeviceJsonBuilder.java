package com.alvotia.internal;

import org.json.JSONObject;

public abstract class DeviceJsonBuilder {
    public static final String keyValue = CipherUtils.decryptToString(new byte[] {});
    public static final String keyName = CipherUtils.decryptToString(new byte[] {});
    public static final String keyVersion = CipherUtils.decryptToString(new byte[] {});
    public static final String keyTimestamp = CipherUtils.decryptToString(new byte[] {});

    public static JSONObject toJson(StorageInfo info) {
        JSONObject json = new JSONObject();
        if (info.label != null) json.put(keyValue, info.label);
        json.put(keyName, info.data);
        json.put(keyVersion, 70701);
        json.put(keyTimestamp, 1765975456862L);
        return json;
    }
}
