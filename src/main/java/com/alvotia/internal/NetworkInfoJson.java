package com.alvotia.internal;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class NetworkInfoJson {
    public static final String KEY_TYPE;
    public static final String KEY_SUBTYPE;

    static {
        KEY_TYPE = CipherUtils.decryptToString(new byte[] {});
        KEY_SUBTYPE = CipherUtils.decryptToString(new byte[] {});
    }

    public static JSONObject toJson(StringPair3 pair) throws JSONException {
        JSONObject result = new JSONObject();
        String type = pair.first;
        if (type != null) {
            result.put(KEY_TYPE, type);
        }
        type = pair.second;
        if (type != null) {
            result.put(KEY_SUBTYPE, type);
        }
        return result;
    }
}
