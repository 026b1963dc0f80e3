/*
 * Campaign and referral tracking data attached to an application request.
 */
package com.garvotia.api.onboarding.models.request

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, and SerializedName maps each one to its snake_case key, so utmSource
 * becomes utm_source.
 */
data class ApplicantRequestData(
    @SerializedName("campaign_id")
    val campaignId: String?,
    @SerializedName("referrer_external")
    val referrerExternal: String?,
    @SerializedName("utm_campaign")
    val utmCampaign: String?,
    @SerializedName("utm_content")
    val utmContent: String?,
    @SerializedName("utm_medium")
    val utmMedium: String?,
    @SerializedName("utm_source")
    val utmSource: String?
)
