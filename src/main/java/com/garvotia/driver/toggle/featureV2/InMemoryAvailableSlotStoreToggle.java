package com.garvotia.driver.toggle.featureV2;

/**
 * InMemoryAvailableSlotStoreToggle -> Determines if in-memory store for AvailableSlotDetails response is used in addition to persistent db
 *
 */

public final class InMemoryAvailableSlotStoreToggle extends InMemoryAvailableSlotStore {
    public final String getName() {
        return "in_memory_available_slot_store";

    }

    public final String getPurpose() {
        return "Determines if in-memory store for AvailableSlotDetails response is used in addition to persistent db";

    }

    /**
     * No expiry date is known for this flag; the debug screen shows an empty label for it.
     */
    public final String getExpires() {
        return "";

    }
}
