/*
 * Gson model of one goal with its completion flag and delivery counts. Its optional completion,
 * effective and expiry dates are kept as unparsed strings.
 */
package com.garvotia.api.earnings.models

import com.google.gson.annotations.SerializedName

data class GoalWithProgess(
    val type: String,
    val completed: Boolean,
    @SerializedName("completed_time")
    val completedTime: String?,
    val details: GoalDetails,
    @SerializedName("effective_date")
    val effectiveDate: String?,
    @SerializedName("expiry_date")
    val expiryDate: String?
)
