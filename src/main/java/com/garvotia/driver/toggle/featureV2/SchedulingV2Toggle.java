package com.garvotia.driver.toggle.featureV2;

/**
 * SchedulingV2Toggle -> Scheduling v2
 *
 */

public final class SchedulingV2Toggle extends SchedulingV2 {
    public final String getName() {
        return "scheduling_v2";

    }

    public final String getPurpose() {
        return "Scheduling v2";

    }

    /**
     * No expiry date is known for this flag; the debug screen shows an empty label for it.
     */
    public final String getExpires() {
        return "";

    }
}
