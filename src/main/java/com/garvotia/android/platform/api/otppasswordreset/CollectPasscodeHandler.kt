package com.garvotia.android.platform.api.otppasswordreset

/**
 * Variant of the [OtpPasswordResetFlow] that collects a one-time passcode together with a CSRF token.
 */
interface CollectPasscodeHandler : OtpPasswordResetFlow {

    /**
     * Collects the [oneTimePasscode] sent to the user along with the [csrfToken].
     *
     * @return the next step of the flow.
     */
    suspend fun collectPasscode(oneTimePasscode: String, csrfToken: String): OtpPasswordResetFlowStep
}
