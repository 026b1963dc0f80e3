package com.garvotia.driver.toggle.featureV2;

/**
 * HomeScreenDailyEarningsToggle -> Home screen daily earnings
 *
 */

public final class HomeScreenDailyEarningsToggle extends HomeScreenDailyEarnings {
    public final String getName() {
        return "home_screen_daily_earnings";

    }

    public final String getPurpose() {
        return "Home screen daily earnings";

    }

    /**
     * No expiry date is known for this flag; the debug screen shows an empty label for it.
     */
    public final String getExpires() {
        return "";

    }
}
