/*
 * Geofence data that adds a geofence type, given at construction and read back through its getter,
 * to the base trip, stop and order fields; equality and hashing come from the base class.
 */
package com.garvotia.driver.model;

import com.garvotia.driver.location.GeofenceType;

import java.util.List;

public class LogGeofenceDataHolder extends GeofenceDataHolder{

    private GeofenceType geofenceType;

    public LogGeofenceDataHolder(String tripId, WaypointType waypointType, String stopId,
            List<String> orderGuids, GeofenceType geofenceType, boolean isJustInTime) {
        super(tripId, waypointType, stopId, orderGuids, isJustInTime);
        this.geofenceType = geofenceType;
    }

    public GeofenceType getGeofenceType() {
        return geofenceType;
    }
}
