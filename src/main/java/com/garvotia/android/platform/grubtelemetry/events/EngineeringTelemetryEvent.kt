/*
 * Defines the contract for telemetry events: each one pairs a name with a payload whose type must
 * implement the BaseEngineeringTelemetryEventData marker.
 */
package com.garvotia.android.platform.grubtelemetry.events

import com.garvotia.android.platform.grubtelemetry.EngineeringTelemetryEventName

interface EngineeringTelemetryEvent<EventData : EngineeringTelemetryEvent.BaseEngineeringTelemetryEventData> {
    val name: EngineeringTelemetryEventName
    val eventData: EventData

    interface BaseEngineeringTelemetryEventData
    interface Identifiable<IdentifierType> {
        val id: IdentifierType
    }
}
