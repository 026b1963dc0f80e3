/*
 * Gson request body that carries a phone number under the JSON key "phone".
 */
package com.garvotia.common.models.domain.driver.request

import com.google.gson.annotations.SerializedName

data class UpdatePhoneNumberRequestModel(
    @SerializedName("phone")
    val phone: String
)
