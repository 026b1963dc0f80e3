/*
 * Represents the passcode-entry step of an OTP password reset flow: it holds the CSRF token and
 * passcode details, and passes a submitted passcode to an attached handler. The handler is not
 * serialized, so setPasswordResetHandler must be called on each new or deserialized instance
 * before proceed. Otherwise proceed throws the cancellation exception.
 */
package com.garvotia.android.platform.api.core.otppasswordreset.flowsteps

import com.garvotia.android.platform.api.otppasswordreset.CancelledOtpPasswordResetFlowException
import com.garvotia.android.platform.api.otppasswordreset.CollectPasscodeHandler
import com.garvotia.android.platform.api.otppasswordreset.CollectPasscodeStep
import com.garvotia.android.platform.api.otppasswordreset.OtpPasswordResetFlowStep
import com.garvotia.android.platform.api.serializers.DateSerializer
import java.util.Date
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
internal data class CollectPasscodeStepImpl(
    internal val csrfToken: String,
    override val passcodeLength: Int,
    @Serializable(with = DateSerializer::class)
    override val passcodeExpiration: Date,
) : CollectPasscodeStep {

    /**
     * Excluded from serialization, so a decoded copy starts with null.
     */
    @Transient
    private var passcodeHandler: CollectPasscodeHandler? = null

    override suspend fun proceed(passcode: String): OtpPasswordResetFlowStep {

        val handler = passcodeHandler ?: throw CancelledOtpPasswordResetFlowException()

        if (handler.isCancelled) {
            throw CancelledOtpPasswordResetFlowException()
        }

        var step: OtpPasswordResetFlowStep? = handler.collectPasscode(passcode, csrfToken)

        // The handler is single-use; drop it once a passcode has been submitted
        passcodeHandler = null

        if (step != null) {
            return step
        } else {
            // A null result from the handler counts as cancellation, just like a missing or
            // already cancelled handler.
            throw CancelledOtpPasswordResetFlowException()
        }
    }

    internal fun setPasswordResetHandler(collectPasscodeHandler: CollectPasscodeHandler?) {
        passcodeHandler = collectPasscodeHandler
    }
}
