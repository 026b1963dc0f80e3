package com.garvotia.driver.toggle.featureV2;

/**
 * CashoutRefreshToggle -> Cashout refresh
 *
 */

public final class CashoutRefreshToggle extends CashoutRefresh {
    public final String getName() {
        return "cashout_refresh";

    }

    public final String getPurpose() {
        return "Cashout refresh";

    }

    /**
     * No expiry date is known for this flag; the debug screen shows an empty label for it.
     */
    public final String getExpires() {
        return "";

    }
}
