/*
 * Decides whether a flag is on. The provider must report enabled, and then the stored JSON must
 * hold true under DEFAULT_LABEL. When that key is missing, the default is true unless the device
 * model is listed in ALLOWED_LABELS; a null model also gives true. For example, with the provider
 * enabled, the key absent and the model listed, the result is false.
 */
package com.alvotia.internal;

import org.json.JSONObject;

public final class FlagChecker2 {
    public final SetConstants source;

    public FlagChecker2(SetConstants backend) {
        this.source = backend;
    }

    public final boolean isFlagEnabled(PlatformFlags provider) {
        if (provider.isEnabled()) {
            JsonStringLists prefs = source.helper;
            String labelsKey = SetConstants.DEFAULT_LABEL;
            String name = DeviceBuildInfo.model;
            boolean defaultRaw = name == null ? true : !SetConstants.ALLOWED_LABELS.contains(name);
            if (((JSONObject) prefs.jsonRef.get()).optBoolean(labelsKey, defaultRaw)) {
                return true;
            }
        }
        return false;
    }
}
