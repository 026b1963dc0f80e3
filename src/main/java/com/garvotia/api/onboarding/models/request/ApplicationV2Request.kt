/*
 * Version 2 application body, sent by createApplicantV2.
 */
package com.garvotia.api.onboarding.models.request

import com.google.gson.annotations.SerializedName

/**
 * Compared with version 1, this adds applicant_id and a required email, drops funnel_id, and nests
 * the same tracking data under utm instead of meta_data.
 */
data class ApplicationV2Request(
    @SerializedName("applicant_id")
    val applicantId: String,
    @SerializedName("first_name")
    val firstName: String,
    @SerializedName("last_name")
    val lastName: String,
    @SerializedName("chosen_name")
    val chosenName: String?,
    @SerializedName("utm")
    val utm: ApplicantRequestData? = null,
    @SerializedName("phone_number")
    val phoneNumber: String,
    @SerializedName("email")
    val email: String
)
