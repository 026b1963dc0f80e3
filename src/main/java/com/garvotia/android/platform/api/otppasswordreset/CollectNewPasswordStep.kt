package com.garvotia.android.platform.api.otppasswordreset

/**
 * Step that finishes a reset with a new password. Proceed returns the step after it.
 */
interface CollectNewPasswordStep : OtpPasswordResetFlowStep {

    /**
     * Complete the password reset by collecting a new password from the user.
     *
     * @return the next step of the flow.
     */
    suspend fun proceed(newPassword: String): OtpPasswordResetFlowStep
}
