/*
 * Models one applicant record parsed by Gson, nesting funnel, stage, custom data and
 * background-check objects.
 */
package com.garvotia.common.models.domain.driver.response.onboarding

import com.google.gson.annotations.SerializedName

/**
 * Checks, custom data, name and published_at are nullable; timestamps stay unparsed strings.
 */
data class ApplicationPayload(
    @SerializedName("background_checks")
    val backgroundChecks: List<BackgroundCheckPayload>?,
    @SerializedName("created_at")
    val createdAt: String,
    val data: ApplicantCustomData?,
    val email: String,
    val funnel: ApplicantFunnelPayload,
    val id: String,
    val name: String?,
    @SerializedName("published_at")
    val publishedAt: String?,
    val stage: FountainStage,
    @SerializedName("updated_at")
    val updatedAt: String
)
