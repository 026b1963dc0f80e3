/*
 * Converts a SessionInfo2 record into a JSONObject using key constants that are resolved once,
 * when the class loads. The three numeric fields are always written. The six string fields are
 * written only when they are non-null, so a missing value shows up as an absent key rather than a
 * JSON null. Any JSONException thrown by put is passed on to the caller.
 */
package com.alvotia.internal;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class EventJsonWriter {
    /**
     * These constant names do not match the data stored under them: timestamp goes under KEY_TYPE,
     * startTime under KEY_TIME and duration under KEY_ID, so the pairing is set by the put calls
     * below, not by the names.
     */
    public static final String KEY_TYPE = CipherUtils.decryptToString(new byte[]{});
    public static final String KEY_TIME = CipherUtils.decryptToString(new byte[]{});
    public static final String KEY_ID = CipherUtils.decryptToString(new byte[]{});
    public static final String KEY_NAME = CipherUtils.decryptToString(new byte[]{});
    public static final String KEY_SOURCE = CipherUtils.decryptToString(new byte[]{});
    public static final String KEY_DETAIL = CipherUtils.decryptToString(new byte[]{});
    public static final String KEY_CODE = CipherUtils.decryptToString(new byte[]{});
    public static final String KEY_LABEL = CipherUtils.decryptToString(new byte[]{});
    public static final String KEY_EXTRA = CipherUtils.decryptToString(new byte[]{});

    public static JSONObject toJson(SessionInfo2 event) throws JSONException {
        JSONObject json = new JSONObject();
        // For example, a record with timestamp 5 and only host set gives an object with four keys:
        // the three numbers plus KEY_NAME.
        json.put(KEY_TYPE, event.timestamp);
        json.put(KEY_TIME, event.startTime);
        json.put(KEY_ID, event.duration);
        String str = event.host;
        // Each null check below skips the key entirely, so readers must treat a missing key as
        // null.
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
