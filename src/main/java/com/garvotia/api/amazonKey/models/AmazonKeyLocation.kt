/*
 * Location sent with an access request; either coordinate may be null, but the timestamp string is
 * required.
 */
package com.garvotia.api.amazonKey.models

import com.google.gson.annotations.SerializedName

data class AmazonKeyLocation(
        @SerializedName("latitude") val latitude: Double?,
        @SerializedName("longitude") val longitude: Double?,
        @SerializedName("timestamp") val timestamp: String
)
