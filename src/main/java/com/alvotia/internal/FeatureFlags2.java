package com.alvotia.internal;

import org.json.JSONObject;

public final class FeatureFlags2 {
    public static final String flagKey = ((String) LazyRegistry.featureFlagKey.getValue());
    public final JsonStringLists settings;

    public FeatureFlags2(JsonStringLists jsonStringLists) {
        this.settings = jsonStringLists;
    }

    public final boolean isEnabled() {
        return ((JSONObject) this.settings.jsonRef.get()).optBoolean(flagKey, true);
    }
}
