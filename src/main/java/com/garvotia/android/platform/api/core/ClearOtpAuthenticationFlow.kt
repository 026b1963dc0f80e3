/*
 * Resets a stored OTP authentication flow to null, acting as a function applied to the
 * MutableValue that holds it.
 */
package com.garvotia.android.platform.api.core

import com.garvotia.android.platform.api.OtpAuthenticationFlow
import com.garvotia.android.platform.foundation.concurrency.MutableValue

internal object ClearOtpAuthenticationFlow : (MutableValue<OtpAuthenticationFlow?>) -> Unit {
    override fun invoke(storedFlow: MutableValue<OtpAuthenticationFlow?>) {
        storedFlow.value = null
    }
}
