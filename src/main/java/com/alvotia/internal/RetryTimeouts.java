package com.alvotia.internal;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class RetryTimeouts {
    public static final ArrayList DEFAULT_TIMEOUTS;
    public RetryAttempt currentAttempt;
    public final HandlerDispatcher requestQueue;
    public final OnTimeoutStepReference timeoutStep;
    public final ArrayList timeouts;

    static {
        ArrayList arrayList = new ArrayList<>(3);
        for (int i = 0; i < 3; i++) {
            arrayList.add(Long.valueOf(TimeUnit.SECONDS.toMillis(5L)));
        }
        DEFAULT_TIMEOUTS = arrayList;
    }

    public RetryTimeouts(JsonStringLists jsonStringLists, HandlerDispatcher requestQueue, OnTimeoutStepReference onTimeoutStepReference) {
        this.requestQueue = requestQueue;
        this.timeoutStep = onTimeoutStepReference;
        String str = (String) LazyRegistry.retryTimeoutsKey.getValue();
        ArrayList result = DEFAULT_TIMEOUTS;
        JSONArray jSONArray = ((JSONObject) jsonStringLists.jsonRef.get()).optJSONArray(str);
        if (jSONArray != null) {
            ArrayList arrayList = new ArrayList<>();
            try {
                int length = jSONArray.length();
                for (int i = 0; i < length; i++) {
                    arrayList.add(Long.valueOf(jSONArray.getLong(i)));
                }
                result = arrayList;
            } catch (JSONException e) {
                // Malformed entries: keep the defaults
            }
        }
        this.timeouts = result;
    }
}
