/*
 * Writes one given OTP authentication flow into a MutableValue, replacing whatever it held;
 * ClearOtpAuthenticationFlow empties the same kind of holder.
 */
package com.garvotia.android.platform.api.core

import com.garvotia.android.platform.api.OtpAuthenticationFlow
import com.garvotia.android.platform.foundation.concurrency.MutableValue

internal class SetOtpAuthenticationFlow(private val flow: OtpAuthenticationFlow) :
    (MutableValue<OtpAuthenticationFlow?>) -> Unit {

    override fun invoke(storedFlow: MutableValue<OtpAuthenticationFlow?>) {
        storedFlow.value = flow
    }
}
