/*
 * Gson request body listing file names; staging_type defaults to proof_of_health_insurance, so
 * callers normally pass only fileNames.
 */
package com.garvotia.api.proofOfHealthInsurance.model.request

import com.google.gson.annotations.SerializedName

data class AcknowledgeUploadRequestBody(
    @SerializedName("staging_type")
    val stagingType: String = "proof_of_health_insurance",
    @SerializedName("file_names")
    val fileNames: List<String>
)
