package com.garvotia.driver.toggle.featureV2;

/**
 * InMemoryPayStoreToggle -> Determines whether to use an in-memory backing store for the pay repository or one backed by SQLite db
 *
 */

public final class InMemoryPayStoreToggle extends InMemoryPayStore {
    public final String getName() {
        return "in_memory_pay_store";

    }

    public final String getPurpose() {
        return "Determines whether to use an in-memory backing store for the pay repository or one backed by SQLite db";

    }

    public final String getExpires() {
        // Expiry is plain month/day/year text. Nothing here compares it with the current date.
        return "11/01/2025";

    }
}
