package com.alvotia.internal;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class ContextJsonBuilder {
    public static final String firstKey = CipherUtils.decryptToString(new byte[]{});
    public static final String secondKey = CipherUtils.decryptToString(new byte[]{});
    public static final String thirdKey = CipherUtils.decryptToString(new byte[]{});

    public static final JSONObject toJson(StringTriple stringTriple) throws JSONException {
        JSONObject jSONObject = new JSONObject();
        String str = stringTriple.first;
        if (str != null) {
            String str2 = firstKey;
            jSONObject.put(str2, str);
        }
        String str3 = stringTriple.second;
        if (str3 != null) {
            String str4 = secondKey;
            jSONObject.put(str4, str3);
        }
        String str5 = stringTriple.third;
        if (str5 != null) {
            String str6 = thirdKey;
            jSONObject.put(str6, str5);
        }
        return jSONObject;
    }
}
