/*
 * Pairs the engineering configuration with an authenticator, which may be null.
 */
package com.garvotia.android.platform.grubtelemetry

import com.garvotia.android.platform.api.GarvotiaAuthenticator

data class TelemetryClientConfiguration(
    val engineeringConfiguration: EngineeringConfiguration,
    val authenticator: GarvotiaAuthenticator?
)
