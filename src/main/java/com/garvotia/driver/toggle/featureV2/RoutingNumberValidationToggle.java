package com.garvotia.driver.toggle.featureV2;

/**
 * RoutingNumberValidationToggle -> Routing number validation
 *
 */

public final class RoutingNumberValidationToggle extends RoutingNumberValidation {
    public final String getName() {
        return "routing_number_validation";

    }

    public final String getPurpose() {
        return "Routing number validation";

    }

    /**
     * No expiry date is known for this flag; the debug screen shows an empty label for it.
     */
    public final String getExpires() {
        return "";

    }
}
