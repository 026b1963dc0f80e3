package com.garvotia.driver.toggle.featureV2;

/**
 * UCOAlbertsonsToggle -> Allows access to the Checkout Steps API and associated flows
 *
 */

public final class UCOAlbertsonsToggle extends UCOAlbertsons {
    /**
     * Constant getters on a final class, so name, purpose and expiry cannot be overridden.
     */
    public final String getName() {
        return "uco_albertsons";

    }

    public final String getPurpose() {
        return "Allows access to the Checkout Steps API and associated flows after shopping for an SNP order";

    }

    public final String getExpires() {
        return "11/01/2025";

    }
}
