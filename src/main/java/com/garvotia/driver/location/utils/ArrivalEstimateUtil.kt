package com.garvotia.driver.location.utils

import com.google.android.gms.maps.model.LatLng
import com.garvotia.driver.location.LocationService
import com.garvotia.driver.toggle.feature.MinimumArrivalTimeFeatureToggle
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import com.google.maps.android.SphericalUtil

class ArrivalEstimateUtil constructor(private val minimumArrivalTimeFeatureToggle: MinimumArrivalTimeFeatureToggle) {

    /*
     * Computes the distance between two points,
     * less the minimum distance.
     */
    private fun getDistanceBetween(fromLat : Double, fromLong : Double, toLat: Double, toLong: Double): Double {
        // The distance is floored before subtracting, e.g. 1250.7 becomes 1250, less a
        // minimumDistance of 250 gives 1000.
        return Math.floor(SphericalUtil.computeDistanceBetween(LatLng(toLat,toLong), LatLng(fromLat, fromLong))) - minimumArrivalTimeFeatureToggle.getMinimumDistance()
    }

    /* Computes the approx minimum time, given a speed and minimum distance between two points */
    private fun getMinArrivalTimeInSeconds(fromLat : Double, fromLong : Double, toLat: Double, toLong: Double): Double {
        val distanceAwayInMeters = getDistanceBetween(fromLat, fromLong, toLat, toLong)
        val metersPerSecond = minimumArrivalTimeFeatureToggle.getSpeed()
        // Points within the minimum distance give a negative value, which becomes zero time rather
        // than negative.
        return if(distanceAwayInMeters <= 0.0) 0.0 else (distanceAwayInMeters / metersPerSecond)
    }

    /**
     * Calculates the minimum estimated arrival time in milliseconds (UTC).
     * Factors in the PU trip estimate.
     */
    fun getMinArrivalTimeForDropOff(puLat: Double, puLon: Double, doLat: Double, doLon: Double): Long {
        // This is the pickup-to-dropoff leg, added on top of the time to reach the pickup.
        val timeInSecondsToRestaurant = getMinArrivalTimeInSeconds(puLat, puLon, doLat, doLon)
        val arrivalTimeForPickup = getMinArrivalTimeForPickup(puLat, puLon)
        // A pickup time of -1 means no last location is known, so no estimate is possible. Seconds
        // are truncated by toInt.
        return if (arrivalTimeForPickup < 0L) -1L else DateTime(arrivalTimeForPickup).plusSeconds(timeInSecondsToRestaurant.toInt()).millis
    }

    /**
     * Gets min arrival time for the pick up at a restaurant
     */
    fun getMinArrivalTimeForPickup(puLat: Double, puLon: Double): Long {
        val currLoc = LocationService.getLastLocation();
        if (currLoc != null) {
            val timeInSecondsToRestaurant = getMinArrivalTimeInSeconds(currLoc.latitude, currLoc.longitude, puLat, puLon)
            // For example, 1000 meters at a speed of 10 gives 100 seconds after now.
            return DateTime.now(DateTimeZone.UTC).plusSeconds(timeInSecondsToRestaurant.toInt()).millis
        }
        return -1L
    }
}
