/*
 * Decides whether the device counts as arrived at a task's target coordinates. The straight-line
 * distance from the last known location is floored to whole meters, reduced by that fix's accuracy
 * radius, and compared with the configured arrival range. When that live check fails,
 * hasBeenWithinRange falls back to a stored arrival record for the geofence and logs that the
 * driver was marked arrived while out of range. The async variant runs the same check on the IO
 * dispatcher and delivers the result through optional callbacks on the main thread.
 */
package com.garvotia.driver.tasks

import android.location.Location

import com.google.android.gms.maps.model.LatLng
import com.garvotia.driver.analytics.TasksAnalyticsHelper
import com.garvotia.driver.location.LocationService
import com.garvotia.driver.toggle.config.ArrivalDwellConfig
import com.garvotia.driver.toggle.config.ArrivalRetryModalConfig
import com.garvotia.services.domain.IGeolocationService

import com.google.maps.android.SphericalUtil

import kotlin.math.floor

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RangeValidation(
    private val arrivalRetryModalConfig: ArrivalRetryModalConfig,
    private val geolocationService: IGeolocationService,
    private val arrivalDwellConfig: ArrivalDwellConfig,
) {

    /**
     * The distance is only meaningful when isWithinRange is false; an in-range result and a
     * missing location both carry 0.0.
     */
    inner class RangeAccuracy(val isWithinRange: Boolean, val distance: Double)

    fun isWithinRange(targetLat: Double, targetLng: Double): Boolean {
        return getRangeAccuracy(
            targetLat,
            targetLng
        ).isWithinRange
    }

    suspend fun hasBeenWithinRange(
        tasksAnalyticsHelper: TasksAnalyticsHelper,
        targetLat: Double,
        targetLng: Double,
        geofenceId: String
    ): Boolean {
        // The live position is tried first, so the stored-arrival lookup and its analytics event
        // only happen when the device is currently out of range.
        val rangeAccuracy = getRangeAccuracy(targetLat, targetLng)
        if (rangeAccuracy.isWithinRange) return true

        val arrivalEntity = geolocationService.getArrivalByLocationId(geofenceId)
        // also runs the logging only for a non-null arrival, and the result is true exactly when a
        // record exists; the logged radius comes from arrivalDwellConfig, not the arrivalRange
        // used by the live check.
        return arrivalEntity?.also {
            tasksAnalyticsHelper.logMarkedArrivedOutOfRange(
                geofenceId,
                arrivalDwellConfig.arrivalRadius.toDouble(),
            )
        } != null
    }

    @JvmOverloads
    fun hasBeenWithinRangeAsync(
        tasksAnalyticsHelper: TasksAnalyticsHelper,
        targetLat: Double,
        targetLng: Double,
        geofenceId: String,
        ifFalse: Runnable? = null,
        ifTrue: Runnable? = null
    ) {
        // Each call creates its own scope, and nothing in this method cancels it; callbacks are
        // switched back to Main, and either may be null and then nothing runs for that outcome.
        CoroutineScope(Dispatchers.IO).launch {
            val hasBeenWithinRange = hasBeenWithinRange(
                tasksAnalyticsHelper,
                targetLat,
                targetLng,
                geofenceId
            )
            withContext(Dispatchers.Main) {
                if (hasBeenWithinRange) {
                    ifTrue?.run()
                } else {
                    ifFalse?.run()
                }
            }
        }
    }

    fun getRangeAccuracy(targetLat: Double, targetLng: Double): RangeAccuracy {
        // With no last location the result is out of range with distance 0.0.
        val currentLocation: Location =
            LocationService.getLastLocation() ?: return RangeAccuracy(false, 0.0)

        return getRangeAccuracy(targetLat, targetLng, currentLocation)
    }

    fun getRangeAccuracy(
        targetLat: Double,
        targetLng: Double,
        currentLocation: Location
    ): RangeAccuracy {
        val calculateDistanceToTask = floor(
            SphericalUtil.computeDistanceBetween(
                LatLng(
                    currentLocation.latitude,
                    currentLocation.longitude
                ),
                LatLng(
                    targetLat,
                    targetLng
                )
            )
        )

        // Subtracting the accuracy radius counts the device as near when the error circle could
        // reach the target, e.g. 123.7 m floors to 123, minus 20 m accuracy gives 103, which fails
        // against a range of 100 but passes against 110.
        val distanceWithAccuracy = calculateDistanceToTask - currentLocation.accuracy
        val arrivalRetryUiConstraints = arrivalRetryModalConfig
        val divergentRange = arrivalRetryUiConstraints.arrivalRange

        // The comparison is strict, so a value exactly equal to the range counts as within range.
        return if (distanceWithAccuracy > divergentRange) {
            RangeAccuracy(false, calculateDistanceToTask)
        } else {
            RangeAccuracy(true, 0.0)
        }
    }
}
