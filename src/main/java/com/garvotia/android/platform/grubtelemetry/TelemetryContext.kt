/*
 * Bundles a TelemetryClient with a bus context of any caller-chosen type.
 */
package com.garvotia.android.platform.grubtelemetry

data class TelemetryContext<TelemetryBusContext>(
    val telemetryClient: TelemetryClient,
    val telemetryBusContext: TelemetryBusContext
)
