/*
 * Describes one subsidy tier and how far the engaged hours have progressed toward it, filled by
 * Gson from JSON.
 */
package com.garvotia.api.earnings.models

import com.google.gson.annotations.SerializedName

/**
 * The key incremental_rate lands in rate. Qualified and percent qualified are stored as sent and
 * are never derived from the hour fields.
 */
data class SubsidyLevel(
    val name: String,
    @SerializedName("incremental_rate")
    val rate: Int,
    @SerializedName("required_engaged_hours")
    val requiredEngagedHours: Int,
    @SerializedName("required_weekly_average_engaged_hours")
    val requiredWeeklyAvgEngagedHours: Int,
    @SerializedName("remaining_engaged_hours_needed")
    val remainingHoursNeeded: Int,
    @SerializedName("percent_qualified")
    val percentQualified: Int,
    @SerializedName("qualified")
    val isQualified: Boolean
)
