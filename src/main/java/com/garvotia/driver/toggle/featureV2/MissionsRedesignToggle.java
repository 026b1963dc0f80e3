package com.garvotia.driver.toggle.featureV2;

/**
 * MissionsRedesignToggle -> Missions redesign
 *
 */

public final class MissionsRedesignToggle extends MissionsRedesign {
    public final String getName() {
        return "missions_redesign";

    }

    public final String getPurpose() {
        return "Missions redesign";

    }

    /**
     * No expiry date is known for this flag; the debug screen shows an empty label for it.
     */
    public final String getExpires() {
        return "";

    }
}
