/*
 * Stores the reset flow given at construction into the MutableValue, replacing any current flow.
 * It writes memory only, so persisting the flow is up to the caller.
 */
package com.garvotia.android.platform.api.core

import com.garvotia.android.platform.api.core.otppasswordreset.OtpPasswordResetFlowImpl
import com.garvotia.android.platform.api.otppasswordreset.OtpPasswordResetFlow
import com.garvotia.android.platform.foundation.concurrency.MutableValue

internal class OtpPasswordResetFlowSetter(
    private val newFlow: OtpPasswordResetFlowImpl
) : (MutableValue<OtpPasswordResetFlow?>) -> Unit {
    override fun invoke(storedFlow: MutableValue<OtpPasswordResetFlow?>) {
        storedFlow.value = newFlow
    }
}
