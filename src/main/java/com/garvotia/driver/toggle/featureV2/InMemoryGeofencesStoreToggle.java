package com.garvotia.driver.toggle.featureV2;

/**
 * InMemoryGeofencesStoreToggle -> Determines if in-memory store for Geofences response is used in addition to persistent db
 *
 */

public final class InMemoryGeofencesStoreToggle extends InMemoryGeofencesStore {
    public final String getName() {
        return "in_memory_geofences_store";

    }

    public final String getPurpose() {
        return "Determines if in-memory store for Geofences response is used in addition to persistent db";

    }

    /**
     * No expiry date is known for this flag; the debug screen shows an empty label for it.
     */
    public final String getExpires() {
        return "";

    }
}
