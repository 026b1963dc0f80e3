/*
 * Gson model for one pay item with its amount, details, type and date_time string.
 */
package com.garvotia.api.earnings.models

import com.google.gson.annotations.SerializedName

data class SubComponent(
    val amount: Double,
    val details: SubComponentDetails,
    val type: String,
    @SerializedName("date_time") val dateTime: String
)
