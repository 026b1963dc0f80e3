package com.garvotia.android.platform.grubtelemetry.util

import com.garvotia.android.platform.grubtelemetry.events.EngineeringTelemetryEvent

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive

/**
 * Obtains the value of the [JsonPrimitive] as the appropriate [Any] type the json represents.
 */
fun JsonPrimitive.getValue(): Any? {
    // Quoted values are kept as text even when they look numeric or boolean, so "1" stays the
    // String "1".
    if (isString) return this.contentOrNull
    // Order matters: booleans first, then Int, then Double, so 3 stays Int and 3000000000 becomes
    // Double. JsonNull falls through to null.
    return this.booleanOrNull
        ?: this.intOrNull
        ?: this.content.toDoubleOrNull()
        ?: this.contentOrNull
}

/**
 * Serializes the [EngineeringTelemetryEvent.BaseEngineeringTelemetryEventData] to a [JsonObject].
 */
fun EngineeringTelemetryEvent.BaseEngineeringTelemetryEventData.toJson(): JsonObject {
    // The wrapper's one field carries the custom serializer, so the encoded object has a single
    // entry holding the event data.
    return (Json.encodeToJsonElement(EventDataWrapper.serializer(), EventDataWrapper(this)) as JsonObject)
        .values.first() as JsonObject
}

/**
 * Converts the [JsonObject] to [Any] map where the value is the appropriate type json represents.
 *
 *
 * NOTE: Array elements must be primitives; arrays nested in arrays and objects nested in arrays
 * are not supported.
 */
fun JsonObject.toUnquotedMap(): Map<String, Any?> {
    return keys.associateWith {
        // jsonPrimitive throws on array elements that are objects or arrays.
        when (val value = get(it)) {
            is JsonObject -> value.toUnquotedMap()
            is JsonArray -> value.map { element -> element.jsonPrimitive.getValue() }
            else -> value?.jsonPrimitive?.getValue()
        }
    }
}
