package com.garvotia.driver.toggle.featureV2;

/**
 * EnableEarningsChartDateRangeSelectToggle -> Fetch earnings breakdown on demand when a custom date range is selected when the feature is enabled
 *
 */

public final class EnableEarningsChartDateRangeSelectToggle extends EnableEarningsChartDateRangeSelect {
    public final String getName() {
        return "enable_earnings_chart_date_range_select";

    }

    public final String getPurpose() {
        return "Fetch earnings breakdown on demand when a custom date range is selected when the feature is enabled";

    }

    /**
     * No expiry date is known for this flag; the debug screen shows an empty label for it.
     */
    public final String getExpires() {
        return "";

    }
}
