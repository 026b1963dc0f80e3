/*
 * Bus event naming a hybrid message that was received but that no handler took up.
 */
package com.garvotia.android.platform.hybrid.telemetry

import com.garvotia.android.platform.foundation.events.BusEvent
import com.garvotia.android.platform.hybrid.hybridmessages.HybridMessageName

data class DidReceiveUnhandledHybridMessageEvent(
    val messageName: HybridMessageName
) : BusEvent
