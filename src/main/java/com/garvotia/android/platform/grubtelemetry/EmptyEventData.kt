/*
 * Serializable singleton that serves as engineering telemetry event data with no fields.
 */
package com.garvotia.android.platform.grubtelemetry

import com.garvotia.android.platform.grubtelemetry.events.EngineeringTelemetryEvent

import kotlinx.serialization.Serializable

@Serializable
data object EmptyEventData : EngineeringTelemetryEvent.BaseEngineeringTelemetryEventData
