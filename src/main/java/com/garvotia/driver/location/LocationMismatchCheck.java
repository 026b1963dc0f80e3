package com.garvotia.driver.location;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.SphericalUtil;
import com.garvotia.driver.model.DriverProperties;

import javax.inject.Inject;

/**
 * Measures how far a location update lies beyond a distance threshold from the driver's stored
 * position.
 */
public class LocationMismatchCheck {

    public final DriverProperties driverProperties;

    @Inject
    public LocationMismatchCheck(DriverProperties driverProperties) {
        this.driverProperties = driverProperties;
    }

    public double getMetersPastDistanceThreshold(LatLng locationUpdate, double driverVmoStartDistanceThreshold) {
        // A negative threshold gets the same -1 as a missing stored position.
        if  (driverVmoStartDistanceThreshold < 0) {
            return -1;
        }

        // If both driverProperties.lat and driverProperties.lng equal 0, the stored location is treated as
        // absent and an invalid value is returned since the distance calculation is not to be trusted.
        if (driverProperties.getLat() != 0.0 || driverProperties.getLng() != 0.0) {
            // For example, points 1234.7 m apart with a 1000 m threshold give 234. Results at or
            // below zero mean the update is within the threshold.
            LatLng copyLoc = new LatLng(driverProperties.getLat(),driverProperties.getLng());
            // value is floored to whole meters
            return Math.floor(SphericalUtil.computeDistanceBetween(locationUpdate, copyLoc)) - driverVmoStartDistanceThreshold;
        }
        return -1;
    }
}
