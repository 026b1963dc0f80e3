package com.alvotia.internal

internal class ConfigFieldSetter(private val value: Int?) :
    (AlvotiaInternalConfiguration.Builder) -> Unit {
    override fun invoke(config: AlvotiaInternalConfiguration.Builder) {
        config.packageOverlayCheckPosition = value
    }
}
