/*
 * Bus event reporting an unparseable hybrid message, with its URL, if any, and a reason.
 */
package com.garvotia.android.platform.hybrid.telemetry

import android.net.Uri
import com.garvotia.android.platform.foundation.events.BusEvent

data class DidReceiveMalformedHybridMessageEvent(
    val url: Uri?,
    val debugDescription: String
) : BusEvent
