/*
 * Gson model for the reply to a drop-off details post: a presigned URL plus an expiry kept as a
 * raw string.
 */
package com.garvotia.api.dropoffPhoto.models

import com.google.gson.annotations.SerializedName
import com.garvotia.api.proofOfHealthInsurance.model.domain.PresignedUrl

data class DropoffDetailsResponse(
    @SerializedName("presigned_url") val presignedUrl: PresignedUrl,
    @SerializedName("expires_on") val expiresOn: String
)
