package com.garvotia.driver.toggle.featureV2;

/**
 * InMemoryClockinRestrictionsStoreToggle -> Determines whether to use an in-memory backing store for the clockin restriction repository or one backed by SQLite db
 *
 */

public final class InMemoryClockinRestrictionsStoreToggle extends InMemoryClockinRestrictionsStore {
    public final String getName() {
        // The name uses singular "restriction" while the class says "Restrictions". Only this
        // string is returned as the name.
        return "in_memory_clockin_restriction_store";

    }

    public final String getPurpose() {
        return "Determines whether to use an in-memory backing store for the clockin restriction repository or one backed by SQLite db";

    }

    public final String getExpires() {
        return "10/01/2025";

    }
}
