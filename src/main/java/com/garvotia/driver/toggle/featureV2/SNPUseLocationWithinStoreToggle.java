package com.garvotia.driver.toggle.featureV2;

/**
 * SNPUseLocationWithinStoreToggle -> Snp use location within store
 *
 */

public final class SNPUseLocationWithinStoreToggle extends SNPUseLocationWithinStore {
    public final String getName() {
        return "snp_use_location_within_store";

    }

    public final String getPurpose() {
        return "Snp use location within store";

    }

    /**
     * No expiry date is known for this flag; the debug screen shows an empty label for it.
     */
    public final String getExpires() {
        return "";

    }
}
