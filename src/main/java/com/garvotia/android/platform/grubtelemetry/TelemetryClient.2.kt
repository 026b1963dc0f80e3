package com.garvotia.android.platform.grubtelemetry

/**
 * If two keys share a rawValue, the later one in iteration order wins.
 */
fun <T> Map<EngineeringTelemetryAttributeKey, T>.formatAttributes(): Map<String, T> {
    val formattedAttributes = mutableMapOf<String, T>()

    forEach { (key, value) ->
        formattedAttributes[key.rawValue] = value
    }

    return formattedAttributes
}
