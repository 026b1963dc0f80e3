/*
 * Gson model pairing a location string with a file name read from the JSON key file_name.
 */
package com.garvotia.api.proofOfHealthInsurance.model.domain

import com.google.gson.annotations.SerializedName

data class PresignedUrl(
    val location: String,
    @SerializedName("file_name")
    val fileName: String
)
