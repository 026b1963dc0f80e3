/*
 * Gson reads a masked phone number, its type and an optional expiration time into this, parsing
 * the Date by its configured format.
 */
package com.garvotia.api.tasks.model.response.nested

import com.google.gson.annotations.SerializedName

import java.util.Date

data class MaskedPhoneNumberResponse(@SerializedName("phone_number") val phoneNumber : String,
                                     @SerializedName("expiration_time") val expirationTime: Date?,
                                     @SerializedName("type") val type: String
)
