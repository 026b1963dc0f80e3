/*
 * Describes one vendor background check on an applicant, with snake_case JSON keys mapped by
 * SerializedName.
 */
package com.garvotia.common.models.domain.driver.response.onboarding

import com.google.gson.annotations.SerializedName

/**
 * All six fields are non-null strings.
 */
data class BackgroundCheckPayload(
    @SerializedName("candidate_id")
    val candidateId: String,
    @SerializedName("report_id")
    val reportId: String,
    val status: String,
    val title: String,
    @SerializedName("updated_at")
    val updatedAt: String,
    val vendor: String
)
