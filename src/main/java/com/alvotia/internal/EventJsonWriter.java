package com.alvotia.internal;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class EventJsonWriter {
    public static final String KEY_TYPE = EncodedStrings.decode(new byte[]{});
    public static final String KEY_TIME = EncodedStrings.decode(new byte[]{});
    public static final String KEY_ID = EncodedStrings.decode(new byte[]{});
    public static final String KEY_NAME = EncodedStrings.decode(new byte[]{});
    public static final String KEY_SOURCE = EncodedStrings.decode(new byte[]{});
    public static final String KEY_DETAIL = EncodedStrings.decode(new byte[]{});
    public static final String KEY_CODE = EncodedStrings.decode(new byte[]{});
    public static final String KEY_LABEL = EncodedStrings.decode(new byte[]{});
    public static final String KEY_EXTRA = EncodedStrings.decode(new byte[]{});

    public static JSONObject toJson(SessionInfo2 event) throws JSONException {
        JSONObject json = new JSONObject();
        json.put(KEY_TYPE, event.timestamp);
        json.put(KEY_TIME, event.startTime);
        json.put(KEY_ID, event.duration);
        String str = event.host;
        if (str != null) {
            json.put(KEY_NAME, str);
        }
        String str2 = event.userAgent;
        if (str2 != null) {
            json.put(KEY_SOURCE, str2);
        }
        String str3 = event.model;
        if (str3 != null) {
            json.put(KEY_DETAIL, str3);
        }
        String str4 = event.brand;
        if (str4 != null) {
            json.put(KEY_CODE, str4);
        }
        String str5 = event.osVersion;
        if (str5 != null) {
            json.put(KEY_LABEL, str5);
        }
        String str6 = event.locale;
        if (str6 != null) {
            json.put(KEY_EXTRA, str6);
        }
        return json;
    }
}
