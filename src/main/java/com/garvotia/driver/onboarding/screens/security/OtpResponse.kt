/*
 * Gson model that maps the verify_methods JSON object to VerifyMethod entries keyed by name.
 */
package com.garvotia.driver.onboarding.screens.security

import com.google.gson.annotations.SerializedName

@Suppress("ConstructorParameterNaming")
internal data class OtpResponse(
    @SerializedName("verify_methods")
    val verifyMethods: Map<String, VerifyMethod>
)
