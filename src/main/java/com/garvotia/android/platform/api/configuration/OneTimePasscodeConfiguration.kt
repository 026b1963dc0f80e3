/*
 * Holds the two flow keys for passcode sign-in and password reset.
 */
package com.garvotia.android.platform.api.configuration

data class OneTimePasscodeConfiguration(
    public val otpAuthenticationFlowKey: String,
    public val otpPasswordResetFlowKey: String,
)
