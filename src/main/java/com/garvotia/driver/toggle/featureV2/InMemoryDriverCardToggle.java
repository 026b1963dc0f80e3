package com.garvotia.driver.toggle.featureV2;

/**
 * InMemoryDriverCardToggle -> Determines whether to use an in-memory backing store for the driver card repository or one backed by SQLite db
 *
 */

public final class InMemoryDriverCardToggle extends InMemoryDriverCard {
    public final String getName() {
        // The name has a "_store" suffix that the class name lacks, so neither can be derived from
        // the other.
        return "in_memory_driver_card_store";

    }

    public final String getPurpose() {
        return "Determines whether to use an in-memory backing store for the driver card repository or one backed by SQLite db";

    }

    public final String getExpires() {
        return "08/01/2025";

    }
}
