package com.garvotia.driver.toggle.featureV2;

/**
 * InMemoryRegionStoreToggle -> Determines whether to use an in-memory backing store for the region boundary repository or one backed by SQLite db
 *
 */

public final class InMemoryRegionStoreToggle extends InMemoryRegionStore {
    /**
     * All three getters are final and return constants, so their values cannot vary at runtime or
     * be overridden.
     */
    public final String getName() {
        return "in_memory_region_store";

    }

    public final String getPurpose() {
        return "Determines whether to use an in-memory backing store for the region boundary repository or one backed by SQLite db";

    }

    public final String getExpires() {
        return "10/01/2025";

    }
}
