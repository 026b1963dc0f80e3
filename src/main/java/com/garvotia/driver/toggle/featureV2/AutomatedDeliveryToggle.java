package com.garvotia.driver.toggle.featureV2;

/**
 * AutomatedDeliveryToggle -> Automated delivery
 *
 */

public final class AutomatedDeliveryToggle extends AutomatedDelivery {
    public final String getName() {
        return "automated_delivery";

    }

    public final String getPurpose() {
        return "Automated delivery";

    }

    /**
     * No expiry date is known for this flag; the debug screen shows an empty label for it.
     */
    public final String getExpires() {
        return "";

    }
}
