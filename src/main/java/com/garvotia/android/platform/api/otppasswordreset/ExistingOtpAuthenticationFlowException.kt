/*
 * IllegalStateException raised while an existing one-time passcode flow blocks starting another;
 * the message can be overridden.
 */
package com.garvotia.android.platform.api.otppasswordreset

class ExistingOtpAuthenticationFlowException(message: String = "The existing one-time passcode flow must be " +
        "cancelled to start a new one") : IllegalStateException(message)
