/*
 * Serializable snapshot of a reset flow's email and step, written under email_address and
 * current_step keys.
 */
package com.garvotia.android.platform.api.otppasswordreset

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OtpPasswordResetFlowData (
    @SerialName("email_address")
    val emailAddress: String,
    @SerialName("current_step")
    val currentStep: OtpPasswordResetFlowStep
)
