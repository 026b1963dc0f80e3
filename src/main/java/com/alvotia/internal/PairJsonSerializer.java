package com.alvotia.internal;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class PairJsonSerializer {

    public static final String keyOne = CipherUtils.decryptToString(new byte[]{});

    public static final String keyTwo = CipherUtils.decryptToString(new byte[]{});

    public static JSONObject toJson(BooleanPair3 second) throws JSONException {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put(keyOne, second.first);
        jSONObject.put(keyTwo, second.second);
        return jSONObject;
    }
}
