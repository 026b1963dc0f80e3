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
        json.put(KeyConfig, sessionData.getDispatcherLogger().getLabel().toLowerCase(Locale.US));
        json.put(KeyMajorVersion, sessionData.getMajor());
        json.put(KeyMinorVersion, sessionData.getMinor());
        json.put(KeyOffset, sessionData.getPatch());
        json.put(KeyTimestamp, sessionData.getBuildCode());
        if (sessionData.getReleaseName() != null) {
            json.put(KeyMajorText, sessionData.getReleaseName());
        }
        if (sessionData.getReleaseCode() != null) {
            json.put(KeyMinorText, sessionData.getReleaseCode());
        }
        return json;
    }
}
