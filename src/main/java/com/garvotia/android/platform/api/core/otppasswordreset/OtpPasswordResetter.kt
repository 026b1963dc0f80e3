package com.garvotia.android.platform.api.core.otppasswordreset

import com.garvotia.android.platform.api.otppasswordreset.OtpPasswordResetFlow
import com.garvotia.android.platform.api.response.AuthenticatedSession
import com.garvotia.android.platform.api.response.AuthenticationToken

/**
 * Backs an [OtpPasswordResetFlow]: exchanges the passcode for a token, gets a session for it,
 * updates the password, and is told which flow to save (or null once it is cancelled or completed).
 */
interface OtpPasswordResetter {
    /**
     * The returned token becomes the new-password step. This call runs before the flow checks that
     * it is at the passcode step.
     */
    suspend fun getAuthenticationTokenForPasswordReset(emailAddress: String, csrfToken: String, oneTimePasscode: String): AuthenticationToken

    /**
     * Returning null makes the flow throw CancelledOtpPasswordResetFlowException.
     */
    suspend fun getSessionForPasswordReset(authenticationToken: AuthenticationToken): AuthenticatedSession?

    suspend fun updatePassword(passwordResetSession: AuthenticatedSession, newPassword: String): AuthenticatedSession?

    fun otpPasswordResetFlowDidUpdate(flowToSave: OtpPasswordResetFlow?)
}
