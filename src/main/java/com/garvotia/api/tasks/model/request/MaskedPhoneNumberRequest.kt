/*
 * Gson request body holding one delivery ID, sent as delivery_id.
 */
package com.garvotia.api.tasks.model.request

import com.google.gson.annotations.SerializedName

data class MaskedPhoneNumberRequest(
    @SerializedName("delivery_id")
    val deliveryId: String
)
