/*
 * Carries a location fix of coordinates, altitude and vertical and horizontal accuracy. Gson
 * serializes each field under the snake_case key given by its SerializedName annotation.
 */
package com.garvotia.common.models.tasks

import com.google.gson.annotations.SerializedName

data class DropoffDetailsBody(
    @SerializedName("latitude") val latitude: Double,
    @SerializedName("longitude") val longitude: Double,
    @SerializedName("vertical_accuracy") val verticalAccuracy: Float,
    @SerializedName("horizontal_accuracy") val horizontalAccuracy: Float,
    @SerializedName("altitude") val altitude: Double
)
