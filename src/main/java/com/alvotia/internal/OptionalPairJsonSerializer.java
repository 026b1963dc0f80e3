package com.alvotia.internal;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class OptionalPairJsonSerializer {

    public static final String keyOne = CipherUtils.decryptToString(new byte[]{});

    public static final String keyTwo = CipherUtils.decryptToString(new byte[]{});

    public static JSONObject toJson(StringPair2 pair) throws JSONException {
        JSONObject jSONObject = new JSONObject();
        String first = pair.getName();
        if (first != null) {
            jSONObject.put(keyOne, first);
        }
        String second = pair.getValue();
        if (second != null) {
            jSONObject.put(keyTwo, second);
        }
        return jSONObject;
    }
}
