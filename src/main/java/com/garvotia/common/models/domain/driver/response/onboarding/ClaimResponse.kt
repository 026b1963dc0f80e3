/*
 * Maps a claim response whose four string fields are all nullable, so any may be absent.
 */
package com.garvotia.common.models.domain.driver.response.onboarding

import com.google.gson.annotations.SerializedName

data class ClaimResponse(
    @SerializedName("ud_id")
    val udId: String?,
    @SerializedName("claim_id")
    val claimId: String?,
    val claim: String?,
    @SerializedName("claim_type")
    val claimType: String?
)
