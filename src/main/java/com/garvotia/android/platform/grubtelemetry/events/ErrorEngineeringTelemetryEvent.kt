/*
 * Error events pair a throwable with a payload of that same bounded type.
 */
package com.garvotia.android.platform.grubtelemetry.events

interface ErrorEngineeringTelemetryEvent<EventData : EngineeringTelemetryEvent.BaseEngineeringTelemetryEventData> {
    val throwable: Throwable
    val eventData: EventData
}
