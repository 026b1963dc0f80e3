package com.garvotia.driver.toggle.featureV2;

/**
 * PartialPayToggle -> Partial pay
 *
 */

public final class PartialPayToggle extends PartialPay {
    public final String getName() {
        return "partial_pay";

    }

    public final String getPurpose() {
        return "Partial pay";

    }

    /**
     * No expiry date is known for this flag; the debug screen shows an empty label for it.
     */
    public final String getExpires() {
        return "";

    }
}
