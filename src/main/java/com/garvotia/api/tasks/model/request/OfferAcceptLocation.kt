/*
 * Holds a coordinate pair with a timestamp string; newInstance takes an epoch-millisecond time, or
 * the current time when none is given, and formats it with TimeHelperV2's formatter.
 */
package com.garvotia.api.tasks.model.request

import com.google.gson.annotations.SerializedName
import com.garvotia.common.util.TimeHelperV2
import java.time.ZoneId
import java.util.Date

data class OfferAcceptLocation(
    @SerializedName("lat")
    val lat: Double?,
    @SerializedName("lng")
    val lng: Double?,
    @SerializedName("timestamp")
    val timestamp: String?
) {
    companion object {
        fun newInstance(
            locationTimestamp: Long? = null,
            lat: Double,
            lng: Double
        ): OfferAcceptLocation {
            // Fall back to the current time when no location timestamp is given
            val date = if (locationTimestamp == null) {
                Date()
            } else {
                Date(locationTimestamp)
            }
            // Gives system-default wall-clock time with the zone dropped, so the same epoch millis
            // yield different strings on hosts in different time zones.
            val localDateTime = date
                .toInstant()
                .atZone(ZoneId.systemDefault())
                .toLocalDateTime()
            return OfferAcceptLocation(
                lat = lat,
                lng = lng,
                timestamp = TimeHelperV2.zonedInstantDateTimeFormatter.format(localDateTime)
            )
        }
    }
}
