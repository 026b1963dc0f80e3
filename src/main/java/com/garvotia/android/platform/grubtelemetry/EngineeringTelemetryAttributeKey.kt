/*
 * Serializable string key for telemetry attributes, compared by rawValue; its empty Extensions
 * companion is a receiver for extension members.
 */
package com.garvotia.android.platform.grubtelemetry

import com.garvotia.android.platform.foundation.utils.TypedExtensibleEnum

import kotlinx.serialization.Serializable

@Serializable
data class EngineeringTelemetryAttributeKey(
    override val rawValue: String
) : TypedExtensibleEnum<String> {
    companion object Extensions
}
