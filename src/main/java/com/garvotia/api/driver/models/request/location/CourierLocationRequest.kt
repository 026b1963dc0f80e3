/*
 * Builds the location payload a courier sends. The factory copies the readings of the latest
 * Position, writes its timestamp and the build time as UTC ISO strings through Joda-Time, and
 * attaches the recent positions and an optional activity. Gson maps each field to the snake_case
 * key in its annotation.
 */
package com.garvotia.api.driver.models.request.location

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

data class CourierLocationRequest(
        @SerializedName("bearing") val bearing: Float,
        @SerializedName("speed") val speed: Float,
        @SerializedName("accuracy") val accuracy: Float,
        @SerializedName("vertical_accuracy") val verticalAccuracy: Float,
        @SerializedName("latitude") val latitude: Double,
        @SerializedName("longitude") val longitude: Double,
        @SerializedName("altitude") val altitude: Double,
        @SerializedName("timestamp") val timestamp: String,
        @SerializedName("current_timestamp") val currentTimestamp: String,
        @SerializedName("recent_locations") val recentLocations: List<Position>,
        @SerializedName("courier_activity") var courierActivity: CourierActivity?){
    companion object {
        /**
         * DateTime's constructor converts lastLocation.timestamp, so that value must be of a type
         * Joda accepts. currentTimestamp is the time this request is built, not the time of the
         * fix. An activity whose activityType is null is sent as null rather than with only its
         * confidence.
         */
        fun create(lastLocation: Position, recentLocations: List<Position>, recentCourierActivity: CourierActivity?) =
                CourierLocationRequest(
                        lastLocation.bearing,
                        lastLocation.speed,
                        lastLocation.accuracy,
                        lastLocation.verticalAccuracy,
                        lastLocation.latitude,
                        lastLocation.longitude,
                        lastLocation.altitude,
                        DateTime(lastLocation.timestamp).withZone(DateTimeZone.UTC).toString(),
                        DateTime.now().withZone(DateTimeZone.UTC).toString(),
                        recentLocations,
                        if (recentCourierActivity?.activityType == null) null else recentCourierActivity
                )
    }
}
