/*
 * Gson maps an engaged-time summary onto this class: a start date, minute and hour totals, a
 * weekly average, the healthcare subsidy eligibility and proof-of-insurance statuses, and a list
 * of SubsidyLevel entries.
 */
package com.garvotia.api.earnings.models

import com.google.gson.annotations.SerializedName

/**
 * Only averageMinutes and totalEngagedHours are declared non-nullable, so callers must null-check
 * every other field.
 */
data class EngagedTimeSummary(
        @SerializedName("summary_start_date") val startDate: String?,
        @SerializedName("total_engaged_minutes") val totalMinutes: Int?,
        @SerializedName("weekly_average_engaged_minutes") val averageMinutes: Double,
        @SerializedName("total_engaged_hours") val totalEngagedHours: Int,
        @SerializedName("healthcare_subsidy_eligibility_status") val subsidyEligibilityStatus: String?,
        @SerializedName("healthcare_subsidy_poi_status") val subsidyProofOfInsuranceStatus: String?,
        @SerializedName("healthcare_subsidy_levels") val subsidyLevels: List<SubsidyLevel>?
)
