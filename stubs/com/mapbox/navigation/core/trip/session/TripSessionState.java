// Stand-in for Mapbox Navigation's TripSessionState (not served by any registry).
package com.mapbox.navigation.core.trip.session;

public enum TripSessionState {
    STARTED,
    STOPPED
}
