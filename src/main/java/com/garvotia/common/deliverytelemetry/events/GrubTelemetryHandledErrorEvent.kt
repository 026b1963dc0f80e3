/*
 * Wraps a caught throwable as an error telemetry event with a payload that carries no message.
 */
package com.garvotia.common.deliverytelemetry.events

import com.garvotia.android.platform.grubtelemetry.events.ErrorEngineeringTelemetryEvent

data class GrubTelemetryHandledErrorEvent(
    override val throwable: Throwable
) : ErrorEngineeringTelemetryEvent<GrubTelemetryHandledErrorEventData> {
    /**
     * Each event builds its own payload when constructed, with the message left at its null
     * default.
     */
    override val eventData: GrubTelemetryHandledErrorEventData = GrubTelemetryHandledErrorEventData()

    override fun toString(): String = "GrubTelemetry HandledException :$throwable"
}
