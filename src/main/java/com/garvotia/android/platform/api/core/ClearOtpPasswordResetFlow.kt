/*
 * Resets a stored OTP password reset flow to null, acting as a function applied to the
 * MutableValue that holds it.
 */
package com.garvotia.android.platform.api.core

import com.garvotia.android.platform.api.otppasswordreset.OtpPasswordResetFlow
import com.garvotia.android.platform.foundation.concurrency.MutableValue

internal object ClearOtpPasswordResetFlow : (MutableValue<OtpPasswordResetFlow?>) -> Unit {
    override fun invoke(storedFlow: MutableValue<OtpPasswordResetFlow?>) {
        storedFlow.value = null
    }
}
