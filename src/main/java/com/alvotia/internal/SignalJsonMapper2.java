package com.alvotia.internal;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class SignalJsonMapper2 {

    public static final String KEY_NAME = CipherUtils.decryptToString(new byte[]{});
    public static final String KEY_VERSION = CipherUtils.decryptToString(new byte[]{});
    public static final String KEY_HAS_SUFFIX = CipherUtils.decryptToString(new byte[]{});
    public static final String KEY_PORT = CipherUtils.decryptToString(new byte[]{});
    public static final String KEY_PATH = CipherUtils.decryptToString(new byte[]{});
    public static final String KEY_SIZE = CipherUtils.decryptToString(new byte[]{});
    public static final String KEY_RANK = CipherUtils.decryptToString(new byte[]{});
    public static final String KEY_SECTIONS = CipherUtils.decryptToString(new byte[]{});
    public static final String KEY_EXTRA = CipherUtils.decryptToString(new byte[]{});

    public static JSONObject toJson(LogEntry signal) throws JSONException {
        JSONObject jSONObject = new JSONObject();
        String str = signal.getName();
        if (str != null) {
            jSONObject.put(KEY_NAME, str);
        }
        jSONObject.put(KEY_VERSION, signal.version);
        String str2 = signal.hasSuffix;
        if (str2 != null) {
            jSONObject.put(KEY_HAS_SUFFIX, str2);
        }
        jSONObject.put(KEY_PORT, signal.port);
        jSONObject.put(KEY_PATH, signal.path);
        Integer num = signal.sizeValue;
        if (num != null) {
            jSONObject.put(KEY_SIZE, num.intValue());
        }
        Integer num2 = signal.rankValue;
        if (num2 != null) {
            jSONObject.put(KEY_RANK, num2.intValue());
        }
        if (signal.sections != null) {
            JSONArray jSONArray = new JSONArray();
            ArrayList list = signal.sections;
            for (Object str3 : list) {
                jSONArray.put((String) str3);
            }
            jSONObject.put(KEY_SECTIONS, jSONArray);
        }
        Integer num3 = signal.extraValue;
        if (num3 != null) {
            jSONObject.put(KEY_EXTRA, num3.intValue());
        }
        return jSONObject;
    }
}
