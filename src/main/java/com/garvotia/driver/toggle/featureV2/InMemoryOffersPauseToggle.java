package com.garvotia.driver.toggle.featureV2;

/**
 * InMemoryOffersPauseToggle -> Determines whether to use an in-memory backing store for the pause repository or one backed by SQLite db
 *
 */

public final class InMemoryOffersPauseToggle extends InMemoryOffersPause {
    public final String getName() {
        // The name is "in_memory_pause_store", without "offers", so it does not follow the class
        // name.
        return "in_memory_pause_store";

    }

    public final String getPurpose() {
        return "Determines whether to use an in-memory backing store for the pause repository or one backed by SQLite db";

    }

    public final String getExpires() {
        return "08/01/2025";

    }
}
