/*
 * Carries a status reply mapped from snake_case JSON; only status is declared non-null, while the
 * other three fields are nullable.
 */
package com.garvotia.api.proofOfHealthInsurance.model.response

import com.google.gson.annotations.SerializedName

data class ProofOfHealthInsuranceStatusResponse(
    val quarter: String?,
    @SerializedName("reject_reasons")
    val rejectReasons: List<String>?,
    val status: String,
    @SerializedName("upload_reason")
    val uploadReason: String?
)
