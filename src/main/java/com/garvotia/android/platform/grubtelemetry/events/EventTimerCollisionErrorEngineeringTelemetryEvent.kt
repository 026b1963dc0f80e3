/*
 * Reports an error telemetry event whose throwable is a new EventTimerCollisionException and whose
 * data carries the event type and id.
 */
package com.garvotia.android.platform.grubtelemetry.events

import kotlinx.serialization.Serializable

data class EventTimerCollisionErrorEngineeringTelemetryEvent(
    val eventType: String,
    val id: Any? = null
) : ErrorEngineeringTelemetryEvent<EventTimerCollisionErrorEngineeringTelemetryEvent.EventData> {
    override val throwable = EventTimerCollisionException()

    /**
     * A null id stays null; any other id becomes its toString() text, so EventData holds only
     * strings.
     */
    override val eventData = EventData(eventType, id?.toString())

    @Serializable
    data class EventData(
        val eventType: String,
        val id: String? = null
    ) : EngineeringTelemetryEvent.BaseEngineeringTelemetryEventData
}
