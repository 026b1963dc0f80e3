/*
 * Pairs a subsidy rate with a count of engaged minutes, and either may be null.
 */
package com.garvotia.api.earnings.models

import com.google.gson.annotations.SerializedName

data class EngagedDetailsByRate(
    @SerializedName("subsidy_rate") val subsidyRate: Int?,
    @SerializedName("engaged_minutes") val engagedMinutes: Int?
)
