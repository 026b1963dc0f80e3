/*
 * Telemetry event defined only by its name, always sending the shared EmptyEventData object
 * instead of a payload.
 */
package com.garvotia.android.platform.grubtelemetry.events

import com.garvotia.android.platform.grubtelemetry.EmptyEventData
import com.garvotia.android.platform.grubtelemetry.EngineeringTelemetryEventName

internal class GenericEngineeringTelemetryEvent(
    override val name: EngineeringTelemetryEventName
) : EngineeringTelemetryEvent<EmptyEventData> {
    override val eventData = EmptyEventData
}
