/*
 * Sets up the Datadog SDK and its RUM feature, then builds a TelemetryClient from the
 * configuration's authenticator and version fields. Datadog.initialize must run before Rum.enable,
 * because RUM registers with the SDK instance that initialize creates. createInterceptor returns
 * an OkHttp interceptor that reports requests as RUM resources.
 */
package com.garvotia.android.platform.grubtelemetry

import android.content.Context

import com.datadog.android.Datadog
import com.datadog.android.DatadogSite
import com.datadog.android.core.configuration.Configuration
import com.datadog.android.okhttp.DatadogInterceptor
import com.datadog.android.privacy.TrackingConsent
import com.datadog.android.rum.Rum
import com.datadog.android.rum.RumConfiguration

import okhttp3.Interceptor

/**
 * Percentage of the SDK's own internal telemetry that is kept, so 20 sends about one in five.
 */
private const val TELEMETRY_SAMPLE_RATE = 20f

fun TelemetryClient.Companion.createTelemetryClient(
    context: Context,
    configuration: TelemetryClientConfiguration
): TelemetryClient {
    initializeDatadog(
        context = context,
        configuration = configuration.engineeringConfiguration
    )

    enableRUM(
        configuration = configuration.engineeringConfiguration
    )

    // versionCode is converted to a String because the client takes the version as text.
    return TelemetryClient(
        authenticator = configuration.authenticator,
        versionName = configuration.engineeringConfiguration.versionName,
        versionCode = configuration.engineeringConfiguration.versionCode.toString()
    )
}

private fun initializeDatadog(
    context: Context,
    configuration: EngineeringConfiguration,
) {
    val datadogConfiguration = Configuration.Builder(
        clientToken = configuration.clientToken,
        env = configuration.environment.value,
        variant = configuration.gradleBuildFlavor
    )
        .useSite(site = DatadogSite.US1)
        .build()

    // Consent is granted up front, so data is sent without waiting for a user opt-in.
    Datadog.initialize(
        context = context,
        configuration = datadogConfiguration,
        trackingConsent = TrackingConsent.GRANTED
    )
}

private fun enableRUM(
    configuration: EngineeringConfiguration,
) {
    val rumConfiguration = RumConfiguration.Builder(configuration.applicationId)
        .setTelemetrySampleRate(TELEMETRY_SAMPLE_RATE)
        .trackLongTasks()
        .trackUserInteractions()
        .useViewTrackingStrategy(configuration.viewTrackingStrategy.toViewTrackStrategy())
        .build()

    Rum.enable(rumConfiguration)
}

fun TelemetryClient.Companion.createInterceptor(): Interceptor {
    // Extra attributes for each reported request come from GrubRumResourceAttributesProvider.
    return DatadogInterceptor(
        rumResourceAttributesProvider = GrubRumResourceAttributesProvider()
    )
}
