/*
 * Holds a response body that Gson fills from snake_case JSON keys: one server-side encryption
 * setting plus a list of presigned URLs.
 */
package com.garvotia.api.proofOfHealthInsurance.model.response

import com.google.gson.annotations.SerializedName
import com.garvotia.api.proofOfHealthInsurance.model.domain.PresignedUrl
import com.garvotia.api.proofOfHealthInsurance.model.domain.ServerSideEncryption

data class PresignedUrlResponse(
    @SerializedName("server_side_encryption")
    val serverSideEncryption: ServerSideEncryption,
    @SerializedName("presigned_urls")
    val presignedUrls: List<PresignedUrl>
)
