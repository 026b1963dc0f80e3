/*
 * JSON body for upserting one value; key is serialized as "name".
 */
package com.garvotia.api.synchronizedValues.models.request

import com.google.gson.annotations.SerializedName

data class SynchronizedValueRequest(
    @SerializedName("name") val key: String,
    val value: String
)
