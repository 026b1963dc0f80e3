/*
 * Supplies a JSON content-based polymorphic serializer for BaseEngineeringTelemetryEventData,
 * whose only override chooses how to decode an element.
 */
package com.garvotia.android.platform.grubtelemetry.events

import com.garvotia.android.platform.grubtelemetry.events.EngineeringTelemetryEvent.BaseEngineeringTelemetryEventData
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement

@Suppress("ktlint:standard:filename")
object BaseEngineeringTelemetryEventDataSerializer :
    JsonContentPolymorphicSerializer<BaseEngineeringTelemetryEventData>(BaseEngineeringTelemetryEventData::class) {
    /**
     * Throws before it looks at the element, so no payload subtype can be decoded through this
     * serializer.
     */
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<BaseEngineeringTelemetryEventData> {
        throw UnsupportedOperationException("Deserialization is not presently supported")
    }
}
