/*
 * Location snapshot that Gson serializes with snake_case names for three fields, and that
 * @Parcelize lets Android pass between components as a Parcelable.
 */
package com.garvotia.api.courier.models.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * recentLocations nests this same type, so one snapshot can carry earlier fixes; it and
 * currentTimestamp may be null.
 */
@Parcelize
class SosLocation(
    val bearing: Float,
    val speed: Float,
    val accuracy: Float,
    @SerializedName("vertical_accuracy") val verticalAccuracy: Float,
    val latitude: Double,
    val longitude: Double,
    val altitude: Double,
    val timestamp: Long,
    @SerializedName("current_timestamp") val currentTimestamp: Long?,
    @SerializedName("recent_locations") val recentLocations: List<SosLocation>?
) : Parcelable
