/*
 * Gson-mapped record of one authorization claim; every field is nullable and defaults to null, so
 * absent JSON keys stay null.
 */
package com.garvotia.common.models.domain.driver.response

import com.google.gson.annotations.SerializedName

data class Claim(
        @SerializedName("ud_id")
        val udId: String? = null,
        @SerializedName("claim_id")
        val claimId: String? = null,
        @SerializedName("claim")
        val claim: String? = null,
        @SerializedName("claim_type")
        val claimType: String? = null
)
