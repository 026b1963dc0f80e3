/*
 * A serializable error payload whose only field is an optional message that defaults to null.
 */
package com.garvotia.common.deliverytelemetry.events

import com.garvotia.android.platform.grubtelemetry.events.EngineeringTelemetryEvent
import kotlinx.serialization.Serializable

@Serializable
data class GrubTelemetryHandledErrorEventData constructor(
    val message: String? = null
) : EngineeringTelemetryEvent.BaseEngineeringTelemetryEventData
