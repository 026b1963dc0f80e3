package com.garvotia.driver.toggle.featureV2;

/**
 * OrderMissingSelfServiceToggle -> Order missing self service
 *
 */

public final class OrderMissingSelfServiceToggle extends OrderMissingSelfService {
    public final String getName() {
        return "order_missing_self_service";

    }

    public final String getPurpose() {
        return "Order missing self service";

    }

    /**
     * No expiry date is known for this flag; the debug screen shows an empty label for it.
     */
    public final String getExpires() {
        return "";

    }
}
