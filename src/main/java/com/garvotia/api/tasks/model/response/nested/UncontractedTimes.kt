/*
 * Holds two nullable strings that Gson fills from the placed_at and paid_for_time JSON keys.
 */
package com.garvotia.api.tasks.model.response.nested

import com.google.gson.annotations.SerializedName

data class UncontractedTimes(
    @SerializedName("placed_at")
    val placedAt: String?,
    @SerializedName("paid_for_time")
    val paidForTime: String?
)
