package com.alvotia.internal;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class DeviceInfoJson {
    public static final String VERBOSE_KEY = CipherUtils.decryptToString(new byte[]{});
    public static final String RETRYABLE_KEY = CipherUtils.decryptToString(new byte[]{});
    public static final String CACHEABLE_KEY = CipherUtils.decryptToString(new byte[]{});
    public static final String SECURE_KEY = CipherUtils.decryptToString(new byte[]{});

    public static JSONObject toJson(RequestOptions2 requestOptions2) throws JSONException {
        JSONObject json = new JSONObject();
        json.put(VERBOSE_KEY, requestOptions2.verbose);
        json.put(RETRYABLE_KEY, requestOptions2.retryable);
        json.put(CACHEABLE_KEY, requestOptions2.cacheable);
        json.put(SECURE_KEY, requestOptions2.secure);
        return json;
    }
}
