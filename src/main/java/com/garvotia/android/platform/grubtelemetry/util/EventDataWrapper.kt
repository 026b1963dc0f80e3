/*
 * Wraps one event data value so that kotlinx.serialization can encode it as a field of an object.
 */
package com.garvotia.android.platform.grubtelemetry.util

import com.garvotia.android.platform.grubtelemetry.events.BaseEngineeringTelemetryEventDataSerializer
import com.garvotia.android.platform.grubtelemetry.events.EngineeringTelemetryEvent

import kotlinx.serialization.Serializable

/**
 * The property-level serializer is what lets toJson encode the base data type and then unwrap the
 * single field.
 */
@Serializable
internal data class EventDataWrapper(@Serializable(with = BaseEngineeringTelemetryEventDataSerializer::class) val eventData: EngineeringTelemetryEvent.BaseEngineeringTelemetryEventData)
