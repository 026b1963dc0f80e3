package com.alvotia.internal;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonEventBuilder {
    public static final String KeyConfig = CipherUtils.decryptToString(new byte[]{});
    public static final String KeyMajorVersion = CipherUtils.decryptToString(new byte[]{});
    public static final String KeyMinorVersion = CipherUtils.decryptToString(new byte[]{});
    public static final String KeyOffset = CipherUtils.decryptToString(new byte[]{});
    public static final String KeyTimestamp = CipherUtils.decryptToString(new byte[]{});
    public static final String KeyMajorText = CipherUtils.decryptToString(new byte[]{});
    public static final String KeyMinorText = CipherUtils.decryptToString(new byte[]{});

    public static JSONObject toJson(final SessionRecord3 sessionData) throws JSONException {
        final JSONObject json = new JSONObject();
        json.put(KeyConfig, sessionData.config.getLabel().toLowerCase(Locale.US));
        json.put(KeyMajorVersion, sessionData.majorVersion);
        json.put(KeyMinorVersion, sessionData.minorVersion);
        json.put(KeyOffset, sessionData.offset);
        json.put(KeyTimestamp, sessionData.timestamp);
        if (sessionData.majorText != null) {
            json.put(KeyMajorText, sessionData.majorText);
        }
        if (sessionData.minorText != null) {
            json.put(KeyMinorText, sessionData.minorText);
        }
        return json;
    }
}
