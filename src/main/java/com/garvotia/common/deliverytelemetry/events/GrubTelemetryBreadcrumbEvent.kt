/*
 * Wraps one breadcrumb message as an engineering telemetry event whose name and payload are both
 * derived from that message when the object is constructed.
 */
package com.garvotia.common.deliverytelemetry.events

import com.garvotia.android.platform.grubtelemetry.EngineeringTelemetryEventName
import com.garvotia.android.platform.grubtelemetry.events.EngineeringTelemetryEvent

data class GrubTelemetryBreadcrumbEvent(
    public val breadcrumbMessage: String = "",
) : EngineeringTelemetryEvent<GrubTelemetryBreadcrumbEventData> {
    override val name: EngineeringTelemetryEventName = EngineeringTelemetryEventName("Breadcrumb: $breadcrumbMessage")
    /**
     * Because this is declared in the class body, equals and hashCode compare only the message,
     * and copy rebuilds it.
     */
    override val eventData: GrubTelemetryBreadcrumbEventData = GrubTelemetryBreadcrumbEventData(
        breadcrumbMessage
    )

    override fun toString(): String = "GrubTelemetry ${name.rawValue}"
}
