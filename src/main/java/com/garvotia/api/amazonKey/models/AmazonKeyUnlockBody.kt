/*
 * Gson request body carrying an access point id, a delivery id and a location, with snake_case
 * JSON keys.
 */
package com.garvotia.api.amazonKey.models

import com.google.gson.annotations.SerializedName

data class AmazonKeyUnlockBody(
    @SerializedName("access_point_id")
    val accessPointId: String,
    @SerializedName("delivery_id")
    val deliveryId: String,
    val location: AmazonKeyLocation
)
