package com.garvotia.driver.toggle.featureV2;

/**
 * EarningsBreakdownToggle -> Determines if the earnings breakdown feature toggle is on
 *
 */

public final class EarningsBreakdownToggle extends EarningsBreakdown {
    public final String getName() {
        return "earnings_breakdown";

    }

    public final String getPurpose() {
        return "Determines if the earnings breakdown feature toggle is on";

    }

    /**
     * No expiry date is known for this flag; the debug screen shows an empty label for it.
     */
    public final String getExpires() {
        return "";

    }
}
