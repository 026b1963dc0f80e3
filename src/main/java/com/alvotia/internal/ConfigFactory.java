/*
 * Builds the two common FeatureFlags presets: one parameterized by a single boolean, and one that
 * is all zero and false.
 */
package com.alvotia.internal;

public abstract class ConfigFactory {
    /**
     * Sets the first value to FeatureFlags.ONE_MINUTE_MS and the second, third and sixth to TRUE.
     * The list stays null and the fifth value is z.
     */
    public static FeatureFlags create(boolean z) {
        return new FeatureFlags(Long.valueOf(FeatureFlags.ONE_MINUTE_MS), Boolean.TRUE, Boolean.TRUE, null, Boolean.valueOf(z), Boolean.TRUE);
    }

    /**
     * Sets the first value to 0 and every Boolean to FALSE, leaving the list null.
     */
    public static FeatureFlags createDefault() {
        return new FeatureFlags(Long.valueOf(0L), Boolean.FALSE, Boolean.FALSE, null, Boolean.FALSE, Boolean.FALSE);
    }
}
