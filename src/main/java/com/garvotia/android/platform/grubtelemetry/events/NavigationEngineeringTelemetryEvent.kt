/*
 * Describes a navigation telemetry event: an id plus serializable data naming the source view and
 * an optional destination view, tagged with the event name "navigation".
 */
package com.garvotia.android.platform.grubtelemetry.events

import com.garvotia.android.platform.foundation.utils.SoftwareUnitId
import com.garvotia.android.platform.grubtelemetry.EngineeringTelemetryEventName
import com.garvotia.android.platform.grubtelemetry.util.SoftwareUnitIdSerializer
import kotlinx.serialization.Serializable

data class NavigationEngineeringTelemetryEvent(
    override val id: String,
    override val eventData: EventData
) : EngineeringTelemetryEvent<NavigationEngineeringTelemetryEvent.EventData>, EngineeringTelemetryEvent.Identifiable<String> {

    @Serializable
    data class EventData(
        @Serializable(with = SoftwareUnitIdSerializer::class)
        val sourceView: SoftwareUnitId,
        @Serializable(with = SoftwareUnitIdSerializer::class)
        var destinationView: SoftwareUnitId?
    ) : EngineeringTelemetryEvent.BaseEngineeringTelemetryEventData

    companion object {
        val EngineeringTelemetryEventName.Extensions.navigation
            get() = EngineeringTelemetryEventName("navigation")
    }

    /**
     * Built from the companion's getter once per instance and, as a body property, left out of
     * data class equality.
     */
    override val name = EngineeringTelemetryEventName.Extensions.navigation
}
