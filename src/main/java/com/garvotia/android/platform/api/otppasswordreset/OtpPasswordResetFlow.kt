/*
 * Read-only view of a reset flow's state, plus a cancel operation.
 */
package com.garvotia.android.platform.api.otppasswordreset

interface OtpPasswordResetFlow {
    val currentStep: OtpPasswordResetFlowStep?
    val emailAddress: String
    val isCancelled: Boolean

    fun cancel(): Boolean
}
