package com.alvotia.internal;

import org.json.JSONException;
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

    public static JSONObject toJson(KeyedEntryRecord group) throws JSONException {
        JSONObject json = new JSONObject();
        if (group.key != null) {
            json.put(keyName, group.key);
        }
        if (group.getValue() != null) {
            json.put(keyValue, group.getValue());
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
