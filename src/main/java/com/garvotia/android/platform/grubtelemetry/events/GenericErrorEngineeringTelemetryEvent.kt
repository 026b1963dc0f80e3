/*
 * Wraps any throwable as an error telemetry event with empty data; only code in this module can
 * construct it.
 */
package com.garvotia.android.platform.grubtelemetry.events

import com.garvotia.android.platform.grubtelemetry.EmptyEventData

data class GenericErrorEngineeringTelemetryEvent internal constructor(
    override val throwable: Throwable
) : ErrorEngineeringTelemetryEvent<EmptyEventData> {
    override val eventData = EmptyEventData
}
