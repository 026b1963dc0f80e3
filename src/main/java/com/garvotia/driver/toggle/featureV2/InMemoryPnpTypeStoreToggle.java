package com.garvotia.driver.toggle.featureV2;

/**
 * InMemoryPnpTypeStoreToggle -> Determines if in-memory store for PnpType response is used in addition to persistent db
 *
 */

public final class InMemoryPnpTypeStoreToggle extends InMemoryPnpTypeStore {
    public final String getName() {
        return "in_memory_pnp_type_store";

    }

    public final String getPurpose() {
        return "Determines if in-memory store for PnpType response is used in addition to persistent db";

    }

    /**
     * No expiry date is known for this flag; the debug screen shows an empty label for it.
     */
    public final String getExpires() {
        return "";

    }
}
