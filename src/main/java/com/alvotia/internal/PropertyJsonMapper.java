package com.alvotia.internal;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class PropertyJsonMapper {
    public static final String keyName = CipherUtils.decryptToString(new byte[]{});
    public static final String keyValue = CipherUtils.decryptToString(new byte[]{});

    public static JSONObject toJson(StringLongKey signal) throws JSONException {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put(keyName, signal.key);
        jSONObject.put(keyValue, signal.timestamp);
        return jSONObject;
    }
}
