package com.alvotia.internal;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class FieldJsonMapper {
    public static final String firstKey = CipherUtils.decryptToString(new byte[]{});
    public static final String secondKey = CipherUtils.decryptToString(new byte[]{});

    public static JSONObject toJson(StringPair pair) throws JSONException {
        JSONObject jSONObject = new JSONObject();
        String str = pair.first;
        if (str != null) {
            jSONObject.put(firstKey, str);
        }
        String str2 = pair.second;
        if (str2 != null) {
            jSONObject.put(secondKey, str2);
        }
        return jSONObject;
    }
}
