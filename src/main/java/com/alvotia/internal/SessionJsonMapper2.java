package com.alvotia.internal;

import org.json.JSONObject;

public abstract class SessionJsonMapper2 {
    public static final String startKey = CipherUtils.decryptToString(new byte[]{});
    public static final String endKey = CipherUtils.decryptToString(new byte[]{});

    public static JSONObject toJson(LongSpan longSpan) {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put(startKey, longSpan.start.longValue());
        Long l = longSpan.end;
        if (l != null) {
            jSONObject.put(endKey, l.longValue());
        }
        return jSONObject;
    }
}
