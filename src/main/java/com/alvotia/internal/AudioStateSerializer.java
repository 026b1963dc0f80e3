package com.alvotia.internal;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class AudioStateSerializer {
    public static final String primaryKey = CipherUtils.decryptToString(new byte[]{});
    public static final String secondaryKey = CipherUtils.decryptToString(new byte[]{});

    public static JSONObject toJson(KeyPair2 entry) throws JSONException {
        JSONObject json = new JSONObject();
        json.put(primaryKey, SignalJsonSerializer.toJson(entry.primary));
        LocationDetails secondary = entry.secondary;
        if (secondary != null) {
            json.put(secondaryKey, DeviceInfoJsonFactory.toJson(secondary));
        }
        return json;
    }
}
