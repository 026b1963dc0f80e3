package com.alvotia.internal

internal class ConfigFieldSetter(private val value: Int?) :
    (RequestPayload) -> Unit {
    override fun invoke(config: RequestPayload) {
        config.packageOverlayCheckPosition = value
    }
}
