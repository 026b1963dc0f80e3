/*
 * Holds a password reset reply as a property name and a message key.
 */
package com.garvotia.common.models.domain.driver.response.onboarding

import com.google.gson.annotations.SerializedName

data class PasswordResetResponse(
    @SerializedName("property") val property: String,
    @SerializedName("message_key") val messageKey: String)
