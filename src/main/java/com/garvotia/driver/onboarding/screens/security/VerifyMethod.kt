/*
 * Gson model for one verification method; the JSON key displaytext fills displayText.
 */
package com.garvotia.driver.onboarding.screens.security

import com.google.gson.annotations.SerializedName

@Suppress("ConstructorParameterNaming")
internal data class VerifyMethod(
    @SerializedName("displaytext") val displayText: String,
    val id: String
)
