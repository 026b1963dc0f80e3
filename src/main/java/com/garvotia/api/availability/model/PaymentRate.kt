/*
 * Holds two integer rates that Gson maps from snake_case JSON keys.
 */
package com.garvotia.api.availability.model

import com.google.gson.annotations.SerializedName

data class PaymentRate(
    @SerializedName("per_hour_true_up_rate") val perHourTrueUpRate: Int,
    @SerializedName("acceptance_rate") val acceptanceRate: Int
)
