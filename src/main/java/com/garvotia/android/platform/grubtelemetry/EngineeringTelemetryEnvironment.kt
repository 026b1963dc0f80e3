/*
 * Telemetry environments, each paired with its short string value, such as "prod".
 */
package com.garvotia.android.platform.grubtelemetry

enum class EngineeringTelemetryEnvironment(val value: String) {
    PRODUCTION("prod"),
    PREPRODUCTION("preprod")
}
