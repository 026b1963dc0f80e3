package com.garvotia.driver.toggle.featureV2;

/**
 * VehicleDetailsToggle -> Vehicle details
 *
 */

public final class VehicleDetailsToggle extends VehicleDetails {
    public final String getName() {
        return "vehicle_details";

    }

    public final String getPurpose() {
        return "Vehicle details";

    }

    /**
     * No expiry date is known for this flag; the debug screen shows an empty label for it.
     */
    public final String getExpires() {
        return "";

    }
}
