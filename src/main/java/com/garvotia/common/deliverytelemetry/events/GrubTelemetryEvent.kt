/*
 * Describes a numeric telemetry event with an optional screen name and optional attribute map,
 * copying those fields into a payload object built once at construction.
 */
package com.garvotia.common.deliverytelemetry.events

import com.garvotia.android.platform.grubtelemetry.EngineeringTelemetryEventName
import com.garvotia.android.platform.grubtelemetry.events.EngineeringTelemetryEvent

public data class GrubTelemetryEvent(
    public override val name: EngineeringTelemetryEventName,
    public val value: Double,
    public val screenName: String?,
    public val customAttributeMap: Map<String, String>? = null
) : EngineeringTelemetryEvent<GrubTelemetryEventData> {
    /**
     * This is computed from the constructor values, so copy with new values yields a matching
     * payload.
     */
    override val eventData: GrubTelemetryEventData = GrubTelemetryEventData(
        value = value,
        screenName = screenName,
        customAttributeMap = customAttributeMap
    )

    /**
     * Prints the raw event name on the first line, then the payload's own toString on the next.
     */
    override fun toString(): String = "GrubTelemetryEvent sent: ${name.rawValue}\n$eventData"
}
