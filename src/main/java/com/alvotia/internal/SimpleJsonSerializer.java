package com.alvotia.internal;

import org.json.JSONObject;

public abstract class SimpleJsonSerializer {
    public static final String keyName;
    public static final String keyValue;
    public static final String keyCode;
    public static final String keyLabel;

    static {
        keyName = CipherUtils.decryptToString(new byte[]{});
        keyValue = CipherUtils.decryptToString(new byte[]{});
        keyCode = CipherUtils.decryptToString(new byte[]{});
        keyLabel = CipherUtils.decryptToString(new byte[]{});
    }

    public static JSONObject toJson(KeyedEntryRecord group) {
        JSONObject json = new JSONObject();
        if (group.key != null) {
            json.put(keyName, group.key);
        }
        if (group.value != null) {
            json.put(keyValue, group.value);
        }
        if (group.version != null) {
            json.put(keyCode, group.version.intValue());
        }
        if (group.checksum != null) {
            json.put(keyLabel, group.checksum);
        }
        return json;
    }
}
