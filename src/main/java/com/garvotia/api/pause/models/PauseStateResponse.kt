/*
 * Reports pause eligibility, the eligible-at time, the ineligibility reason and any pause; only
 * eligible is non-nullable.
 */
package com.garvotia.api.pause.models

import com.google.gson.annotations.SerializedName

data class PauseStateResponse(
    @SerializedName("eligible")
    val eligible: Boolean,
    @SerializedName("eligible_at")
    val eligibleAt: String?,
    @SerializedName("not_eligible_reason")
    val notEligibleReason: String?,
    @SerializedName("pause")
    val pause: Pause?
)
