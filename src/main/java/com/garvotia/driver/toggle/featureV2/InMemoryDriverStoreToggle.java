package com.garvotia.driver.toggle.featureV2;

/**
 * InMemoryDriverStoreToggle -> Determines whether to use an in-memory backing store for the driver repository or one backed by SQLite db
 *
 */

public final class InMemoryDriverStoreToggle extends InMemoryDriverStore {
    public final String getName() {
        return "in_memory_driver_store";

    }

    public final String getPurpose() {
        return "Determines whether to use an in-memory backing store for the driver repository or one backed by SQLite db";

    }

    /**
     * The expiry string is returned verbatim in month/day/year form. This class does not parse or
     * enforce it.
     */
    public final String getExpires() {
        return "08/01/2025";

    }
}
