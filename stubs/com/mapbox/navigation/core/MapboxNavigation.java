// Stand-in for Mapbox Navigation's MapboxNavigation (com.mapbox.navigation.core, not served by any
// registry). Navigation runs in Mapbox's native navigator, which is not there: no history is
// recorded, so the retrieved history is empty.
package com.mapbox.navigation.core;

public class MapboxNavigation {

    public void toggleHistory(boolean isEnabled) {
    }

    public String retrieveHistory() {
        return "{}";
    }
}
