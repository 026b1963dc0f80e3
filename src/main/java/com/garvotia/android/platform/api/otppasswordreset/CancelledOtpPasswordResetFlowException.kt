/*
 * IllegalStateException for using a cancelled one-time passcode password reset flow, with an
 * overridable default message.
 */
package com.garvotia.android.platform.api.otppasswordreset

class CancelledOtpPasswordResetFlowException(message: String = "Unable to proceed on a cancelled one-time passcode " +
        "password reset flow") : IllegalStateException(message)
