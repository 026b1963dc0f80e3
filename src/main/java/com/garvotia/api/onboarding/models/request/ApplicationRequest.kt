/*
 * Version 1 application body, sent by createApplicantV1.
 */
package com.garvotia.api.onboarding.models.request

import com.google.gson.annotations.SerializedName

/**
 * Only first name, last name and phone number are non-null; tracking data goes under meta_data and
 * defaults to null.
 */
data class ApplicationRequest(
    @SerializedName("chosen_name")
    val chosenName: String?,
    @SerializedName("first_name")
    val firstName: String,
    @SerializedName("funnel_id")
    val funnelId: String?,
    @SerializedName("last_name")
    val lastName: String,
    @SerializedName("meta_data")
    val metaData: ApplicantRequestData? = null,
    @SerializedName("phone_number")
    val phoneNumber: String
)
