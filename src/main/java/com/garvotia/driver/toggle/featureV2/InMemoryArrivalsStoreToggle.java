package com.garvotia.driver.toggle.featureV2;

/**
 * InMemoryArrivalsStoreToggle -> Determines whether to use an in-memory backing store for the arrivals repository or one backed by SQLite db
 *
 */

public final class InMemoryArrivalsStoreToggle extends InMemoryArrivalsStore {
    public final String getName() {
        return "in_memory_arrivals_store";

    }

    public final String getPurpose() {
        return "Determines whether to use an in-memory backing store for the arrivals repository or one backed by SQLite db";

    }

    /**
     * Expiry is month/day/year text returned verbatim. Nothing in this class parses or checks it.
     */
    public final String getExpires() {
        return "10/01/2025";

    }
}
