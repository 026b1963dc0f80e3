/*
 * Carries one location fix for Gson serialization: position, motion, accuracy and altitude, plus a
 * mock-provider flag, with two fields mapped to snake_case JSON keys.
 */
package com.garvotia.api.driver.models.request.location

import com.google.gson.annotations.SerializedName

data class Position(
    val timestamp: Long,
    val latitude: Double,
    val longitude: Double,
    val bearing: Float,
    val speed: Float,
    val accuracy: Float,
    @SerializedName("vertical_accuracy") val verticalAccuracy: Float,
    val altitude: Double,
    @SerializedName("mock_provider") val isMockProvider: Boolean
)
