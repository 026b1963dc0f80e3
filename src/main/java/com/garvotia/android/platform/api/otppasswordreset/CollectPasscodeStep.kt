package com.garvotia.android.platform.api.otppasswordreset

import java.util.Date

/**
 * Step of a one-time passcode password reset flow that collects the passcode.
 */
interface CollectPasscodeStep : OtpPasswordResetFlowStep {

    /**
     * Number of digits in the one-time passcode.
     */
    val passcodeLength: Int

    /**
     * Date/time the one-time passcode will expire and be invalid.
     */
    val passcodeExpiration: Date

    /**
     * Collects the one-time passcode and returns the next step
     * of the one-time passcode password reset flow.
     *
     * @param passcode The one-time passcode that was sent to the user.
     */
    suspend fun proceed(passcode: String): OtpPasswordResetFlowStep
}
