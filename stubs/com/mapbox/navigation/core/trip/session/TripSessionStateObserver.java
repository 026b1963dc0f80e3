// Stand-in for Mapbox Navigation's TripSessionStateObserver (not served by any registry).
package com.mapbox.navigation.core.trip.session;

public interface TripSessionStateObserver {

    void onSessionStateChanged(TripSessionState tripSessionState);
}
