/*
 * Extension properties on EngineeringTelemetryAttributeKey.Extensions that each build a key from a
 * fixed name string, so callers reach them through the Extensions receiver.
 */
package com.garvotia.android.platform.grubtelemetry.util

import com.garvotia.android.platform.grubtelemetry.EngineeringTelemetryAttributeKey

/**
 * Getters are inline and return a new key on every read; the string, not the property name, is the
 * key's name, so here it is snake_case.
 */
public inline val EngineeringTelemetryAttributeKey.Extensions.appVersion: EngineeringTelemetryAttributeKey
    get()  = EngineeringTelemetryAttributeKey("app_version")

public inline val EngineeringTelemetryAttributeKey.Extensions.data: EngineeringTelemetryAttributeKey
    get()  = EngineeringTelemetryAttributeKey("data")

public inline val EngineeringTelemetryAttributeKey.Extensions.duration: EngineeringTelemetryAttributeKey
    get()  = EngineeringTelemetryAttributeKey("duration")

public inline val EngineeringTelemetryAttributeKey.Extensions.failedEvent: EngineeringTelemetryAttributeKey
    get()  = EngineeringTelemetryAttributeKey("failedEvent")

public inline val EngineeringTelemetryAttributeKey.Extensions.global: EngineeringTelemetryAttributeKey
    get()  = EngineeringTelemetryAttributeKey("global")
