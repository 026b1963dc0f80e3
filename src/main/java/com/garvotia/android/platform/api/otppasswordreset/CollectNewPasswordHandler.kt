package com.garvotia.android.platform.api.otppasswordreset

import com.garvotia.android.platform.api.response.AuthenticatedSession
import com.garvotia.android.platform.api.response.AuthenticationToken

/**
 * Variant of the [OtpPasswordResetFlow] that collects a new password.
 */
interface CollectNewPasswordHandler : OtpPasswordResetFlow {

    /**
     * Returns an [AuthenticatedSession] set up to be able to reset a password for the
     * given [authenticationToken].
     */
    suspend fun getSessionForPasswordReset(authenticationToken: AuthenticationToken): AuthenticatedSession

    /**
     * Collects a new password for the [passwordResetSession] and returns the next step of the
     * reset flow.
     */
    suspend fun collectNewPassword(passwordResetSession: AuthenticatedSession,
                                   newPassword: String): OtpPasswordResetFlowStep
}
