/*
 * Collects a new password and returns the next step of the password-reset flow. The step is either
 * holding an authentication token or a session. On the first call with a token, the handler trades
 * the token for a session, which is stored before the password is submitted. Later calls reuse
 * that session.
 */
package com.garvotia.android.platform.api.core.otppasswordreset.flowsteps

import com.garvotia.android.platform.api.otppasswordreset.CancelledOtpPasswordResetFlowException
import com.garvotia.android.platform.api.otppasswordreset.CollectNewPasswordHandler
import com.garvotia.android.platform.api.otppasswordreset.CollectNewPasswordStep
import com.garvotia.android.platform.api.otppasswordreset.CollectNewPasswordStepState
import com.garvotia.android.platform.api.otppasswordreset.HasAuthenticationToken
import com.garvotia.android.platform.api.otppasswordreset.HasSessionForPasswordReset
import com.garvotia.android.platform.api.otppasswordreset.OtpPasswordResetFlowStep
import com.garvotia.android.platform.api.response.AuthenticationToken

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class CollectNewPasswordStepImpl(private var state: CollectNewPasswordStepState) :
        CollectNewPasswordStep {

    /**
     * Not serialized, so after deserialization it stays null until reassigned and proceed throws
     * the cancelled exception.
     */
    @Transient
    internal var passwordResetHandler: CollectNewPasswordHandler? = null

    @Transient
    private val stateAccessor = Mutex()

    /**
     * Starts the step in the token state.
     */
    constructor(authenticationToken: AuthenticationToken) :
            this(HasAuthenticationToken(authenticationToken))

    override suspend fun proceed(newPassword: String): OtpPasswordResetFlowStep {
        // Without a handler the flow has been cancelled
        val handler = passwordResetHandler ?: throw CancelledOtpPasswordResetFlowException()
        // The lock is held across the suspending handler calls, so concurrent proceed calls run
        // one at a time and a later one sees the stored session.
        val nextState = stateAccessor.withLock {
            val stateToProcess = state
            when (stateToProcess) {
                is HasAuthenticationToken -> {
                    val sessionForPasswordReset =
                        handler.getSessionForPasswordReset(stateToProcess.authenticationToken)
                    // Stored before submitting, so a retry after a failed submit reuses this
                    // session instead of exchanging the token again.
                    state = HasSessionForPasswordReset(sessionForPasswordReset)
                    handler.collectNewPassword(sessionForPasswordReset, newPassword)
                }
                is HasSessionForPasswordReset -> {
                    handler.collectNewPassword(stateToProcess.session, newPassword)
                }
            }
        }

        // A null next step from the handler is reported as cancellation.
        return nextState ?: throw CancelledOtpPasswordResetFlowException()
    }

}
