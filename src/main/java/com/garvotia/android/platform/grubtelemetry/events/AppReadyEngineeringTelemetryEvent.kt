/*
 * Describes the app-ready telemetry event, whose payload holds an optional landing view that is
 * written with SoftwareUnitIdSerializer. The event's name comes from an extension property that
 * the companion declares on EngineeringTelemetryEventName.Extensions.
 */
package com.garvotia.android.platform.grubtelemetry.events

import com.garvotia.android.platform.foundation.utils.SoftwareUnitId
import com.garvotia.android.platform.grubtelemetry.EngineeringTelemetryEventName
import com.garvotia.android.platform.grubtelemetry.util.SoftwareUnitIdSerializer
import kotlinx.serialization.Serializable

data class AppReadyEngineeringTelemetryEvent(
    override val eventData: EventData
) : EngineeringTelemetryEvent<AppReadyEngineeringTelemetryEvent.EventData> {
    /**
     * Set once per event instance; each read of the extension getter builds a new name that wraps
     * "app_ready".
     */
    override val name: EngineeringTelemetryEventName = EngineeringTelemetryEventName.Extensions.appReady

    companion object {
        val EngineeringTelemetryEventName.Extensions.appReady: EngineeringTelemetryEventName
            get() = EngineeringTelemetryEventName("app_ready")
    }

    /**
     * landingView is a nullable var, so it can be null or be changed after the event is created.
     */
    @Serializable
    data class EventData(
        @Serializable(with = SoftwareUnitIdSerializer::class)
        var landingView: SoftwareUnitId?
    ) : EngineeringTelemetryEvent.BaseEngineeringTelemetryEventData
}
