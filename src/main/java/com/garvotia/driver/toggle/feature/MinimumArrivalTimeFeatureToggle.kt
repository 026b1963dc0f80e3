/*
 * Defines the "minimum_arrival_time" toggle and reads two numbers from its metadata: a speed under
 * "speed" and a minimum distance under "min_distance". Each getter passes "-1" as its fallback. A
 * negative or unparsable value is replaced by a fixed default: 31.29 for speed and 200.0 for
 * distance.
 */
package com.garvotia.driver.toggle.feature

import com.garvotia.data.repos.toggles.IToggleRepository
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter

@FeatureAnnotation(name ="minimum_arrival_time")
class MinimumArrivalTimeFeatureToggle(repository: IToggleRepository,
                                               filter: DefaultFeatureFilter) : FeatureToggle(repository, filter) {
    companion object {
        const val KEY_SPEED = "speed"
        const val MIN_DISTANCE_SPEED = "min_distance"
        const val DEFAULT_METERS_PER_SECOND = 31.29
        const val DEFAULT_MIN_DISTANCE = 200.0
    }

    override fun dynamicallyInflateToggles(): Boolean {
        return true
    }

    /**
     * A negative parse, including the "-1" fallback, yields 31.29, while zero and positive values
     * pass through; "12.5" gives 12.5. A NumberFormatException prints its stack trace before
     * returning the default, and any other Throwable returns the default silently.
     */
    fun getSpeed(): Double {
        return try {
            val meterPerSecond = getMetaDataValue(KEY_SPEED, "-1").toDouble()
            if (!(meterPerSecond < 0)){
                meterPerSecond
            } else DEFAULT_METERS_PER_SECOND
        } catch (e: NumberFormatException) {
            e.printStackTrace()
            DEFAULT_METERS_PER_SECOND
        } catch (throwable: Throwable) {
            DEFAULT_METERS_PER_SECOND
        }

    }

    /**
     * Works the same way as getSpeed, but reads "min_distance" and falls back to 200.0. For
     * example, "-5" gives 200.0, "0" gives 0.0, and "far" prints a stack trace and gives 200.0.
     */
    fun getMinimumDistance(): Double {
        return try {
            val minimumDistance = getMetaDataValue(MIN_DISTANCE_SPEED, "-1").toDouble()
            if (!(minimumDistance < 0)){
                minimumDistance
            } else DEFAULT_MIN_DISTANCE
        } catch (e: NumberFormatException) {
            e.printStackTrace()
            DEFAULT_MIN_DISTANCE
        } catch (throwable: Throwable) {
            DEFAULT_MIN_DISTANCE
        }
    }
}
