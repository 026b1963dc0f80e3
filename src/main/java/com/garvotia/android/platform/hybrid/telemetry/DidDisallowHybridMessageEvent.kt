/*
 * Bus event recording a refused hybrid message, with a readable reason and the requesting origin,
 * which may be null.
 */
package com.garvotia.android.platform.hybrid.telemetry

import com.garvotia.android.platform.foundation.events.BusEvent
import com.garvotia.android.platform.hybrid.datatypes.SecurityOrigin
import com.garvotia.android.platform.hybrid.hybridmessages.HybridMessageName

data class DidDisallowHybridMessageEvent(
    val messageName: HybridMessageName,
    val securityOrigin: SecurityOrigin?,
    val debugDescription: String
) : BusEvent
