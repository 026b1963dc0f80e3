/*
 * Gson model for one bonus entry: an integer amount, its details, and a raw timestamp string.
 */
package com.garvotia.api.earnings.models

import com.google.gson.annotations.SerializedName

data class BonusComponent(
    val amount: Int,
    val details: BonusComponentDetails,
    @SerializedName("date_time") val dateTime: String
)
