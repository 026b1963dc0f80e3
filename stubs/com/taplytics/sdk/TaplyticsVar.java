// Stand-in for com.taplytics.sdk.TaplyticsVar (Taplytics SDK, not served by any registry).
// With no experiment service, a variable keeps the default value it was made with.
package com.taplytics.sdk;

public class TaplyticsVar<T> {

    private final T defaultValue;

    public TaplyticsVar(String name, T defaultValue) {
        this.defaultValue = defaultValue;
    }

    public T get() {
        return defaultValue;
    }
}
