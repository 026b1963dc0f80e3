package com.garvotia.driver.toggle.featureV2;

/**
 * CourierRatingToggle -> Courier rating
 *
 */

public final class CourierRatingToggle extends CourierRating {
    public final String getName() {
        return "courier_rating";

    }

    public final String getPurpose() {
        return "Courier rating";

    }

    /**
     * No expiry date is known for this flag; the debug screen shows an empty label for it.
     */
    public final String getExpires() {
        return "";

    }
}
