package com.garvotia.driver.toggle.featureV2;

/**
 * EarningsDashboardToggle -> Earnings dashboard
 *
 */

public final class EarningsDashboardToggle extends EarningsDashboard {
    public final String getName() {
        return "earnings_dashboard";

    }

    public final String getPurpose() {
        return "Earnings dashboard";

    }

    /**
     * No expiry date is known for this flag; the debug screen shows an empty label for it.
     */
    public final String getExpires() {
        return "";

    }
}
