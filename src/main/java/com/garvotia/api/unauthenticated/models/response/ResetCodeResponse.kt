/*
 * Gson model of a reply whose only field is a CSRF token.
 */
package com.garvotia.api.unauthenticated.models.response

import com.google.gson.annotations.SerializedName

data class ResetCodeResponse(
    @SerializedName("csrf_token")
    val csrfToken: String
)
