package com.garvotia.driver.toggle.featureV2;

/**
 * CarAdviseToggle -> This toggle is to control whether car advise is enabled or not
 *
 */

public final class CarAdviseToggle extends CarAdvise {
    public final String getName() {
        return "car_advise";

    }

    public final String getPurpose() {
        return "This toggle is to control whether car advise is enabled or not";

    }

    /**
     * No expiry date is known for this flag; the debug screen shows an empty label for it.
     */
    public final String getExpires() {
        return "";

    }
}
