/*
 * Request body that pairs a delivery id with a location; Gson sends both under snake_case keys.
 */
package com.garvotia.api.amazonKey.models

import com.google.gson.annotations.SerializedName

data class AmazonKeyAccessBody(
        @SerializedName("delivery_id") val deliveryId: String,
        @SerializedName("location") val location: AmazonKeyLocation
)
