package com.alvotia.internal;

public abstract class ConfigFactory {
    public static FeatureFlags create(boolean z) {
        return new FeatureFlags(Long.valueOf(FeatureFlags.DEFAULT_PERIOD_MS), Boolean.TRUE, Boolean.TRUE, Boolean.valueOf(z), Boolean.TRUE, 8);
    }

    public static FeatureFlags createDefault() {
        return new FeatureFlags(Long.valueOf(0L), Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, 8);
    }
}
