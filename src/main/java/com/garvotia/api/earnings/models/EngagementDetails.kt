/*
 * Holds the estimated and actual figures of one engagement, decoded by Gson from snake_case JSON
 * keys. The raw timestamp strings and route stay private, so callers read them only through
 * methods that convert local timestamps to epoch seconds in a caller-given zone or swap a missing
 * route for an empty list.
 */
package com.garvotia.api.earnings.models

import com.google.gson.annotations.SerializedName
import com.garvotia.common.util.TimeHelperV2
import java.time.LocalDateTime
import java.time.ZoneId

data class EngagementDetails(
    @SerializedName("estimated_time_minutes") val estimatedTimeInMinutes: Int?,
    @SerializedName("estimated_distance_miles") val estimatedDistanceInMiles: Float?,
    @SerializedName("actual_time_minutes") val actualTimeInMinutes: Int?,
    @SerializedName("actual_distance_miles") val actualDistanceInMiles: Float?,
    @SerializedName("actual_completion_percent_weighted") val completionPercent: Int?,
    @SerializedName("actual_engagement_time") private val _engagementTimestamp: String?,
    @SerializedName("actual_disengagement_time") private val _disengagementTimestamp: String?,
    @SerializedName("actual_route") private val _routeInfo: List<RouteDetails>?
) {
    /**
     * Gives null if the timestamp is absent or cannot be parsed. Otherwise the local time is read
     * in the given zone, so one string yields different epoch seconds per zone. ZoneId.of throws
     * for an unknown zone ID.
     */
    fun actualEngagementTime(timeZone: String): Long? {
        return this._engagementTimestamp?.let { engagementTimestamp: String ->
            TimeHelperV2.parseToLocalDateTime(engagementTimestamp)?.let { engagementTime: LocalDateTime ->
                engagementTime.atZone(ZoneId.of(timeZone)).toEpochSecond()
            }
        }
    }

    /**
     * Uses the same null handling and zone conversion as actualEngagementTime.
     */
    fun actualDisengagementTime(timeZone: String): Long? {
        return this._disengagementTimestamp?.let { disengagementTimestamp: String ->
            TimeHelperV2.parseToLocalDateTime(disengagementTimestamp)?.let { disengagementTime: LocalDateTime ->
                disengagementTime.atZone(ZoneId.of(timeZone)).toEpochSecond()
            }
        }
    }

    /**
     * Callers never see null, so they can iterate without checks.
     */
    fun getActualRoute(): List<RouteDetails> {
        return _routeInfo ?: emptyList()
    }
}
