package com.alvotia.internal;

import android.location.Location;
import android.location.LocationListener;

import java.util.Iterator;

import kotlin.Pair;
import kotlin.TuplesKt;

public final class LocationReporter implements LocationListener {
    public final LocationProvider2 hub;

    public LocationReporter(LocationProvider2 hub) {
        this.hub = hub;
    }

    @Override
    public void onLocationChanged(Location location) {
        AsyncRunner.tryPost(hub, () -> reportLocation(hub, location));
    }

    @Override
    public void onProviderDisabled(String provider) {
        AsyncRunner.tryPost(hub, () -> notifyProviderDisabled(hub, provider));
    }

    @Override
    public void onProviderEnabled(String provider) {
        AsyncRunner.tryPost(hub, () -> notifyProviderEnabled(hub, provider));
    }

    public static final void notifyProviderEnabled(LocationProvider2 hub, String provider) {
        Iterator<EventListener3> iterator = hub.listeners.iterator();
        while (iterator.hasNext()) {
            iterator.next().setFlag(provider, true);
        }
    }

    public static final void notifyProviderDisabled(LocationProvider2 hub, String provider) {
        Iterator<EventListener3> iterator = hub.listeners.iterator();
        while (iterator.hasNext()) {
            iterator.next().setFlag(provider, false);
        }
    }

    public static final void reportLocation(LocationProvider2 hub, Location location) {
        Pair<Location, StatusCodePair> pair = TuplesKt.to(location, hub.locationValidator.toLocationInfo(location));
        SignalSnapshot snapshot = hub.resultFactory.create(pair);
        Iterator<EventListener3> iterator = hub.listeners.iterator();
        while (iterator.hasNext()) {
            iterator.next().onEvent(snapshot);
        }
    }
}
