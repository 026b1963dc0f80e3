/*
 * Gson-mapped reply holding the CSRF token from the csrf_token key.
 */
package com.garvotia.common.models.domain.driver.response

import com.google.gson.annotations.SerializedName

data class VerificationCodeResponse(
        @SerializedName("csrf_token")
        val csrfToken: String
)
