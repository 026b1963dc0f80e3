/*
 * Identity payload for sendDinerIdentity, with every field renamed to snake_case; by default Gson
 * omits pdfEncoded when it is null.
 */
package com.garvotia.api.delivery.models.request

import com.google.gson.annotations.SerializedName

data class DinerIdentityRequest(
    @SerializedName("date_of_birth") val dob: String,
    @SerializedName("collection_type") val collectionType: String,
    @SerializedName("collected_at") val collectedAt: String,
    @SerializedName("pdf417_encoded") val pdfEncoded: String? = null
)
