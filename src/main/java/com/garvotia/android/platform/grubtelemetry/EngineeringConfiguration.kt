/*
 * Settings for engineering telemetry: gradleBuildFlavor defaults to empty and viewTrackingStrategy
 * to MixedViewTrackingStrategy, and the other values must be passed.
 */
package com.garvotia.android.platform.grubtelemetry

public data class EngineeringConfiguration(
    val applicationId: String,
    val clientToken: String,
    val environment: EngineeringTelemetryEnvironment,
    val gradleBuildFlavor: String = "",
    val viewTrackingStrategy: ViewTrackingStrategy = ViewTrackingStrategy.MixedViewTrackingStrategy,
    val versionName: String,
    val versionCode: Int
)
