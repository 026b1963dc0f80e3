package com.garvotia.driver.toggle.featureV2;

/**
 * DisbursementFilterToggle -> Returns if we should filter disbursements
 *
 */

public final class DisbursementFilterToggle extends DisbursementFilter {
    public final String getName() {
        return "disbursement_filter";

    }

    public final String getPurpose() {
        return "Returns if we should filter disbursements";

    }

    /**
     * No expiry date is known for this flag; the debug screen shows an empty label for it.
     */
    public final String getExpires() {
        return "";

    }
}
