/*
 * Serializable payload that carries the breadcrumb text, which the breadcrumb event fills from its
 * own message.
 */
package com.garvotia.common.deliverytelemetry.events

import com.garvotia.android.platform.grubtelemetry.events.EngineeringTelemetryEvent
import kotlinx.serialization.Serializable

@Serializable
data class GrubTelemetryBreadcrumbEventData(
    public val breadcrumb: String,
) : EngineeringTelemetryEvent.BaseEngineeringTelemetryEventData
