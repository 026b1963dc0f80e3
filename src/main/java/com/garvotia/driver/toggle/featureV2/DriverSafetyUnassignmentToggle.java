package com.garvotia.driver.toggle.featureV2;

/**
 * DriverSafetyUnassignmentToggle -> Driver safety unassignment
 *
 */

public final class DriverSafetyUnassignmentToggle extends DriverSafetyUnassignment {
    public final String getName() {
        return "driver_safety_unassignment";

    }

    public final String getPurpose() {
        return "Driver safety unassignment";

    }

    /**
     * No expiry date is known for this flag; the debug screen shows an empty label for it.
     */
    public final String getExpires() {
        return "";

    }
}
