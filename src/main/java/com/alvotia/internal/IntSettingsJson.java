package com.alvotia.internal;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class IntSettingsJson {
    public static final String KEY_COUNT = CipherUtils.decryptToString(new byte[]{});

    public static JSONObject toJson(GooglePlayServicesVersion googlePlayServicesVersion) throws JSONException {
        JSONObject json = new JSONObject();
        Integer count = googlePlayServicesVersion.version;
        if (count != null) {
            json.put(KEY_COUNT, count.intValue());
        }
        return json;
    }
}
