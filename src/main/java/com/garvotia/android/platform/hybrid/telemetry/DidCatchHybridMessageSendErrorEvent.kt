/*
 * Bus event carrying the name of a hybrid message whose sending threw, together with the caught
 * exception.
 */
package com.garvotia.android.platform.hybrid.telemetry

import com.garvotia.android.platform.foundation.events.BusEvent
import com.garvotia.android.platform.hybrid.hybridmessages.HybridMessageName

data class DidCatchHybridMessageSendErrorEvent(
    val messageName: HybridMessageName,
    val error: Exception
) : BusEvent
