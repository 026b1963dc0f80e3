package com.alvotia.internal;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class SessionJsonMapper2 {
    public static final String startKey = CipherUtils.decryptToString(new byte[]{});
    public static final String endKey = CipherUtils.decryptToString(new byte[]{});

    public static JSONObject toJson(LongRange longSpan) throws JSONException {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put(startKey, longSpan.getStart().longValue());
        Long l = longSpan.getEnd();
        if (l != null) {
            jSONObject.put(endKey, l.longValue());
        }
        return jSONObject;
    }
}
