package com.alvotia.internal;

public interface StringCallback {
    /**
     * Single-method callback receiving one string key.
     */
    void onResult(String key);
}
