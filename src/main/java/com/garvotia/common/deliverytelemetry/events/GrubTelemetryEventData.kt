/*
 * Holds a serializable telemetry payload: a numeric value, an optional screen name and an optional
 * map of string attributes.
 */
package com.garvotia.common.deliverytelemetry.events

import com.garvotia.android.platform.grubtelemetry.events.EngineeringTelemetryEvent
import kotlinx.serialization.Serializable

@Serializable
data class GrubTelemetryEventData constructor(
    val value: Double,
    val screenName: String?,
    val customAttributeMap: Map<String, String>? = null
) : EngineeringTelemetryEvent.BaseEngineeringTelemetryEventData {
    /**
     * Builds an indented multi-line text, printing the word null when the attribute map is absent.
     */
    override fun toString(): String =
        "Event Data:\n    value: $value\n    screenName: $screenName\n    customAttributeMap: ${customAttributeMap ?: "null"}"
}
