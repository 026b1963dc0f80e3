/*
 * Runs a one-time-passcode password reset as a series of steps: collect the passcode, then collect
 * the new password, then CompletedStep, or a null step once cancelled. The current step is kept in
 * a SynchronizedValue, and every read or change of it goes through withLock. Each collect method
 * first makes its suspending resetter call outside the lock. Under the lock it then checks the
 * expected step, removes this flow as the old step's handler and installs the next step.
 * Afterwards it reports to the resetter which flow to save, or null once there is nothing left to
 * save.
 */
package com.garvotia.android.platform.api.core.otppasswordreset

import com.garvotia.android.platform.api.core.otppasswordreset.flowsteps.CollectNewPasswordStepImpl
import com.garvotia.android.platform.api.core.otppasswordreset.flowsteps.CollectPasscodeStepImpl
import com.garvotia.android.platform.api.otppasswordreset.CancelledOtpPasswordResetFlowException
import com.garvotia.android.platform.api.otppasswordreset.CollectNewPasswordHandler
import com.garvotia.android.platform.api.otppasswordreset.CollectPasscodeHandler
import com.garvotia.android.platform.api.otppasswordreset.CompletedStep
import com.garvotia.android.platform.api.otppasswordreset.OtpPasswordResetFlowStep
import com.garvotia.android.platform.api.response.AuthenticatedSession
import com.garvotia.android.platform.api.response.AuthenticationToken
import com.garvotia.android.platform.foundation.concurrency.SynchronizedValue
import java.util.Date

internal class OtpPasswordResetFlowImpl(
    override val emailAddress: String,
    private var otpPasswordResetter: OtpPasswordResetter?,
    currentStep: OtpPasswordResetFlowStep?
): CollectPasscodeHandler, CollectNewPasswordHandler {

    /**
     * Starts a new flow at the passcode step, which is built from the CSRF token, the passcode
     * length and the expiry date.
     */
    constructor(
        emailAddress: String,
        csrfToken: String,
        passcodeLength: Int,
        passcodeExpiration: Date,
        otpPasswordResetter: OtpPasswordResetter?
    ) : this(emailAddress, otpPasswordResetter, CollectPasscodeStepImpl(csrfToken, passcodeLength, passcodeExpiration))

    /**
     * A null value here means the flow is cancelled; every step change happens under this lock.
     */
    private val currentStepAccessor = SynchronizedValue<OtpPasswordResetFlowStep?>(currentStep)

    init {
        // Store the starting step and make this flow its handler
        currentStepAccessor.withLock {
            it.value = currentStep
            // Only the passcode and new-password steps are given this flow as their handler, so a
            // flow restored at CompletedStep has no step calling back into it.
            when (it.value) {
                is CollectPasscodeStepImpl -> (it.value as CollectPasscodeStepImpl).setPasswordResetHandler(this@OtpPasswordResetFlowImpl)
                is CollectNewPasswordStepImpl -> { (it.value as CollectNewPasswordStepImpl).passwordResetHandler = this@OtpPasswordResetFlowImpl }
            }
        }
    }

    /**
     * A completed flow holds CompletedStep, not null, so it does not report as cancelled.
     */
    override val isCancelled: Boolean
        get() = currentStepAccessor.withLock { currentStepMutable -> currentStepMutable.value == null }

    override val currentStep: OtpPasswordResetFlowStep?
        get() = currentStepAccessor.withLock { currentStepMutable -> currentStepMutable.value }

    override fun cancel(): Boolean {
        // Returns false, leaving the step as it is, when the flow is already cancelled or
        // completed.
        val cancelled = currentStepAccessor.withLock { currentStepMutable ->
            if (currentStepMutable.value == null || currentStepMutable.value is CompletedStep) {
                return@withLock false
            }
            currentStepMutable.value = null
            return@withLock true
        }

        // The resetter is told there is no flow to save and is then dropped, so any later collect
        // call throws CancelledOtpPasswordResetFlowException.
        otpPasswordResetter?.otpPasswordResetFlowDidUpdate(null)
        otpPasswordResetter = null

        return cancelled
    }

    override suspend fun collectNewPassword(passwordResetSession: AuthenticatedSession, newPassword: String): OtpPasswordResetFlowStep {
        val handler = otpPasswordResetter ?: throw CancelledOtpPasswordResetFlowException()
        // The suspending update runs before withLock is taken, so the lock is never held across
        // it.
        handler.updatePassword(passwordResetSession, newPassword)

        val completedStep = CompletedStep

        currentStepAccessor.withLock {
            if (it.value !is CollectNewPasswordStepImpl) {
                throw IllegalStateException("Illegal to call collectNewPassword() with current step")
            }

            (it.value as? CollectNewPasswordStepImpl)?.passwordResetHandler = null
            // The finished step loses its handler, so it can no longer drive this flow.
            it.value = completedStep
        }

        // Passes null because a completed flow has nothing left to resume.
        handler.otpPasswordResetFlowDidUpdate(null)

        return completedStep
    }

    override suspend fun collectPasscode(oneTimePasscode: String, csrfToken: String): OtpPasswordResetFlowStep {
        val handler = otpPasswordResetter ?: throw CancelledOtpPasswordResetFlowException()
        // Exchanges the passcode for a token, and that token seeds the new-password step.
        val authenticationToken = handler.getAuthenticationTokenForPasswordReset(emailAddress, csrfToken, oneTimePasscode)

        val nextStep = CollectNewPasswordStepImpl(authenticationToken)
        nextStep.passwordResetHandler = this

        currentStepAccessor.withLock {
            if (it.value !is CollectPasscodeStepImpl) {
                throw IllegalStateException("Illegal to call collectPasscode() with current step")
            }

            (it.value as? CollectPasscodeStepImpl)?.setPasswordResetHandler(null)
            it.value = nextStep
        }

        // Passes this flow so the resetter can save it at the new-password step.
        handler.otpPasswordResetFlowDidUpdate(this)

        return nextStep
    }

    // CollectNewPasswordHandler

    override suspend fun getSessionForPasswordReset(authenticationToken: AuthenticationToken): AuthenticatedSession {
        val handler = otpPasswordResetter ?: throw CancelledOtpPasswordResetFlowException()
        // A null session from the resetter is reported as a cancelled flow.
        return handler.getSessionForPasswordReset(authenticationToken) ?: throw CancelledOtpPasswordResetFlowException()
    }
}
