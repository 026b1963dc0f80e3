package com.alvotia.internal;

import org.json.JSONObject;

public abstract class OptionalPairJsonSerializer {

    public static final String keyOne = CipherUtils.decryptToString(new byte[]{});

    public static final String keyTwo = CipherUtils.decryptToString(new byte[]{});

    public static JSONObject toJson(StringPair2 pair) {
        JSONObject jSONObject = new JSONObject();
        String first = pair.first;
        if (first != null) {
            jSONObject.put(keyOne, first);
        }
        String second = pair.second;
        if (second != null) {
            jSONObject.put(keyTwo, second);
        }
        return jSONObject;
    }
}
