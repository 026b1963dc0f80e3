package com.alvotia.internal;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class FlagJsonBuilder {

    public static final String KEY_ENABLED;
    public static final String KEY_OPTIONAL;
    
    static {
        KEY_ENABLED = CipherUtils.decryptToString(new byte[]{});
        KEY_OPTIONAL = CipherUtils.decryptToString(new byte[]{});
    }

    public static JSONObject toJson(BooleanPair attr) throws JSONException {
        JSONObject json = new JSONObject();
        json.put(KEY_ENABLED, attr.first.booleanValue());
        Boolean opt = attr.second;
        if (opt != null) {
            json.put(KEY_OPTIONAL, opt.booleanValue());
        }
        return json;
    }
}
