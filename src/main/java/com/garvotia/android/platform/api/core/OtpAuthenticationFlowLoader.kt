/*
 * Returns the flow held in the given MutableValue, or null, without changing it; a read-only
 * function object for withLock.
 */
package com.garvotia.android.platform.api.core

import com.garvotia.android.platform.api.OtpAuthenticationFlow
import com.garvotia.android.platform.foundation.concurrency.MutableValue

internal object OtpAuthenticationFlowLoader : (MutableValue<OtpAuthenticationFlow?>) -> OtpAuthenticationFlow? {
    override fun invoke(storedFlow: MutableValue<OtpAuthenticationFlow?>) = storedFlow.value
}
