/*
 * Gson request body that pairs a confirmation code with a CSRF token, sent under snake_case JSON
 * keys.
 */
package com.garvotia.common.models.domain.driver.request

import com.google.gson.annotations.SerializedName

data class VerifyCodeRequestModel (
    @SerializedName("confirmation_code")
    val confirmationCode: String,

    @SerializedName("csrf_token")
    val csrfToken: String
)
