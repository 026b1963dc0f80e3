/*
 * Carries an optional response string and an optional exception on the bus; either may be null.
 */
package com.garvotia.android.platform.api.events

import com.garvotia.android.platform.foundation.events.BusEvent

data class StepUpMetadataDecodingErrorBusEvent(
    val httpResponse: String?,
    val error: Exception?,
) : BusEvent
