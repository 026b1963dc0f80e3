/*
 * One fetched item; Gson reads the JSON "name" field into key.
 */
package com.garvotia.api.synchronizedValues.models.response

import com.google.gson.annotations.SerializedName

data class SynchronizedItem(
    @SerializedName("name") val key: String,
    val value: String
)
