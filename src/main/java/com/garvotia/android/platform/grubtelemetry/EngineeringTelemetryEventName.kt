package com.garvotia.android.platform.grubtelemetry

import com.garvotia.android.platform.foundation.utils.TypedExtensibleEnum
import kotlinx.serialization.Serializable

/**
 * Telemetry engineering event names. This represents a strongly typed collection of events.
 */
@Serializable
data class EngineeringTelemetryEventName(override val rawValue: String) : TypedExtensibleEnum<String> {
    /**
     * Empty named companion, so other code can add event names as extension properties.
     */
    companion object Extensions
}
