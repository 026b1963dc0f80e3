/*
 * IllegalStateException raised while an existing one-time passcode password reset flow blocks
 * starting another; the message can be overridden.
 */
package com.garvotia.android.platform.api.otppasswordreset

class ExistingOtpPasswordResetFlowException(message: String = "The existing one-time passcode password reset " +
        "flow must be cancelled to start a new one") : IllegalStateException(message)
