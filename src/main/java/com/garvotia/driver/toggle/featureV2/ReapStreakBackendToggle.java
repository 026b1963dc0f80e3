package com.garvotia.driver.toggle.featureV2;

/**
 * ReapStreakBackendToggle -> Reap streak backend
 *
 */

public final class ReapStreakBackendToggle extends ReapStreakBackend {
    public final String getName() {
        return "reap_streak_backend";

    }

    public final String getPurpose() {
        return "Reap streak backend";

    }

    /**
     * No expiry date is known for this flag; the debug screen shows an empty label for it.
     */
    public final String getExpires() {
        return "";

    }
}
