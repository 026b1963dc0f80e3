// Stand-in for Mapbox Navigation's MapboxNavigation (com.mapbox.navigation.core, not served by any
// registry). Navigation runs in Mapbox's native navigator, which is not there: a trip session starts
// and stops and tells its observers so, but no location or route progress comes from it. No history
// is recorded, so the retrieved history is empty.
package com.mapbox.navigation.core;

import com.mapbox.navigation.core.trip.session.TripSessionState;
import com.mapbox.navigation.core.trip.session.TripSessionStateObserver;

import java.util.ArrayList;
import java.util.List;

public class MapboxNavigation {

    private final List<TripSessionStateObserver> tripSessionStateObservers = new ArrayList<>();

    private TripSessionState tripSessionState = TripSessionState.STOPPED;

    public void registerTripSessionStateObserver(TripSessionStateObserver observer) {
        tripSessionStateObservers.add(observer);
        observer.onSessionStateChanged(tripSessionState);
    }

    public void startTripSession() {
        setTripSessionState(TripSessionState.STARTED);
    }

    public void stopTripSession() {
        setTripSessionState(TripSessionState.STOPPED);
    }

    public TripSessionState getTripSessionState() {
        return tripSessionState;
    }

    private void setTripSessionState(TripSessionState state) {
        if (tripSessionState != state) {
            tripSessionState = state;
            for (TripSessionStateObserver observer : new ArrayList<>(tripSessionStateObservers)) {
                observer.onSessionStateChanged(state);
            }
        }
    }

    public void toggleHistory(boolean isEnabled) {
    }

    public String retrieveHistory() {
        return "{}";
    }
}
