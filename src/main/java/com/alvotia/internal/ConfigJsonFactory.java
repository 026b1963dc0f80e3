package com.alvotia.internal;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class ConfigJsonFactory {
    public static final String PRIMARY_KEY = CipherUtils.decryptToString(new byte[0]);
    public static final String SECONDARY_KEY = CipherUtils.decryptToString(new byte[0]);

    public static JSONObject toJson(KeyValuePair keyValuePair) throws JSONException {
        JSONObject result = new JSONObject();

        String firstValue = keyValuePair.name;
        if (firstValue != null) {
            result.put(PRIMARY_KEY, firstValue);
        }

        String secondValue = keyValuePair.value;
        if (secondValue != null) {
            result.put(SECONDARY_KEY, secondValue);
        }

        return result;
    }
}
