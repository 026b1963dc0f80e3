/*
 * Gson request body listing file names; its staging_type default matches
 * AcknowledgeUploadRequestBody, so both bodies send the same value unless overridden.
 */
package com.garvotia.api.proofOfHealthInsurance.model.request

import com.google.gson.annotations.SerializedName

data class PresignedUrlRequestBody(
    @SerializedName("file_names")
    val fileNames: List<String>,
    @SerializedName("staging_type")
    val stagingType: String = "proof_of_health_insurance"
)
