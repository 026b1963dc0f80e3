/*
 * Wraps the access point list that getAccessPoints returns.
 */
package com.garvotia.api.amazonKey.models

import com.google.gson.annotations.SerializedName

data class AmazonKeyAccessResponse(
        @SerializedName("access_points") val accessPoints: List<AmazonKeyAccessPoint>
)
