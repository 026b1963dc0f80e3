/*
 * Maps the version JSON field, giving v1 when constructed without one.
 */
package com.garvotia.api.onboarding.models.response

import com.google.gson.annotations.SerializedName

data class ApplicantVersionResponse(
    @SerializedName("version")
    val version: String = "v1"
)
