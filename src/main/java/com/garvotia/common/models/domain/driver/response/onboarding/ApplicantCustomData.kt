/*
 * Gson reads the applicant's vehicle type from the JSON key vehicle_type.
 */
package com.garvotia.common.models.domain.driver.response.onboarding

import com.google.gson.annotations.SerializedName

data class ApplicantCustomData(
    @SerializedName("vehicle_type")
    val vehicleType: String
)
